/*
 * Plain holder that exposes a count, size, entry map and parent function through SnapshotView,
 * returning exactly what was last assigned to its public fields.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class CacheSnapshot implements SnapshotView {
    public int count;
    public Map entries;
    public int size;
    public Function1 parent;

    public CacheSnapshot() {
    }

    @Override
    public final Function1 getParent() {
        return parent;
    }

    @Override
    public final int getCount() {
        return count;
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final Map getEntries() {
        return entries;
    }

    @Override
    public final void clear() {
    }
}
