// Stand-in for a renamed read view over a cache's state (parent, count, size, entries) with clear().
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface SnapshotView {
    Function1 getParent();

    int getCount();

    int getSize();

    Map getEntries();

    void clear();
}
