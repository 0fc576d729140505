// Stand-in for kotlinx.collections.immutable's PersistentList.Builder (renamed): collects values, build() gives a PersistentLists.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListBuilder {
    private final ArrayList items;

    ListBuilder(List base) {
        items = new ArrayList(base);
    }

    public boolean add(Object value) {
        return items.add(value);
    }

    public PersistentLists build() {
        return new PersistentLists(items.toArray());
    }
}
