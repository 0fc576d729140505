// Stand-in for kotlinx.collections.immutable's persistent vector (renamed): an immutable list; EMPTY.builder() starts a ListBuilder.
package unnamed;

import java.util.AbstractList;

public final class PersistentLists extends AbstractList {
    public static final PersistentLists EMPTY = new PersistentLists(new Object[0]);
    private final Object[] items;

    PersistentLists(Object[] items) {
        this.items = items;
    }

    public ListBuilder builder() {
        return new ListBuilder(this);
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
