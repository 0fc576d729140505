// Stand-in for Kotlin's MapBuilder entry/key iterators (renamed): mode 0 gives entries, mode 1 keys; remove goes through the map.
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class BuilderMapIterator implements Iterator {
    private final BuilderMap map;
    private final int mode;
    private int index;
    private int lastIndex = -1;

    public BuilderMapIterator(BuilderMap map, int mode) {
        this.map = map;
        this.mode = mode;
    }

    @Override
    public boolean hasNext() {
        return index < map.count;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        lastIndex = index++;
        Object key = map.keyArray[lastIndex];
        // Entries here are immutable snapshots; MapBuilder's entries write setValue through to the
        // map.
        return mode == 0 ? new AbstractMap.SimpleImmutableEntry(key, map.valueArray[lastIndex]) : key;
    }

    @Override
    public void remove() {
        if (lastIndex < 0) throw new IllegalStateException();
        map.checkMutable();
        map.removeEntryAt(lastIndex);
        index = lastIndex;
        lastIndex = -1;
    }
}
