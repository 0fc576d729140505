/*
 * Tests MapCollectionView, a collection over a BuilderMap that shows entries in mode 0 and keys in
 * mode 1. Lookups, iteration and removals go straight to the map, so a removal through either view
 * changes the map's count. Adds always throw. Once build has been called, removals throw as well,
 * while size and reads keep working.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class MapCollectionViewTest {
    @Test
    public void viewsFindIterateAndRemoveThroughTheMap() {
        BuilderMap map = new BuilderMap();
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        MapCollectionView entries = new MapCollectionView(map, 0);
        MapCollectionView keys = new MapCollectionView(map, 1);

        // An entry is found only when both its key and its value match; a bare key is not an
        // entry.
        assertTrue(entries.contains(new SimpleEntry("a", 1)));
        assertFalse(entries.contains(new SimpleEntry("a", 2)));
        assertFalse(entries.contains("a"));
        assertTrue(keys.contains("b"));
        // Iteration follows insertion order.
        assertEquals(List.of("a", "b", "c"), new ArrayList(keys));
        assertEquals(List.of(new SimpleEntry("a", 1), new SimpleEntry("b", 2), new SimpleEntry("c", 3)),
                new ArrayList(entries));

        assertFalse(entries.remove(new SimpleEntry("a", 2)));
        assertTrue(entries.remove(new SimpleEntry("a", 1)));
        assertTrue(keys.remove("b"));
        assertFalse(keys.remove("zz"));
        // Of the three keys, a and b have been removed, leaving c.
        assertEquals(1, map.count);

        map.put("d", 4);
        map.put("e", 5);
        // The map now holds c, d and e. Retaining only d and e drops c, and the call returns true
        // because something changed.
        assertTrue(keys.retainAll(List.of("d", "e")));
        assertTrue(entries.removeAll(List.of(new SimpleEntry("e", 5))));
        assertEquals(List.of("d"), new ArrayList(keys));
        assertTrue(entries.containsAll(List.of(new SimpleEntry("d", 4))));
        assertFalse(entries.containsAll(List.of("d")));

        assertThrows(UnsupportedOperationException.class, () -> keys.add("x"));
        assertThrows(UnsupportedOperationException.class, () -> entries.add(new SimpleEntry("x", 0)));
        // Even an empty addAll throws, so the refusal does not depend on content.
        assertThrows(UnsupportedOperationException.class, () -> entries.addAll(List.of()));
    }

    @Test
    public void readOnlyMapRefusesRemoval() {
        BuilderMap map = new BuilderMap();
        map.put("a", 1);
        map.build();
        MapCollectionView entries = new MapCollectionView(map, 0);
        MapCollectionView keys = new MapCollectionView(map, 1);

        // A non-entry is rejected by its type before the read-only check, so the call returns
        // false instead of throwing.
        assertFalse(entries.remove("not an entry"));
        assertThrows(UnsupportedOperationException.class, () -> entries.remove(new SimpleEntry("a", 1)));
        // After build, removal throws even for an absent key or an empty list, so the read-only
        // check comes before any lookup.
        assertThrows(UnsupportedOperationException.class, () -> keys.remove("absent"));
        assertThrows(UnsupportedOperationException.class, () -> keys.removeAll(List.of()));
        assertThrows(UnsupportedOperationException.class, () -> entries.retainAll(List.of()));
        assertThrows(UnsupportedOperationException.class, keys::clear);
        assertThrows(UnsupportedOperationException.class, () -> {
            java.util.Iterator it = keys.iterator();
            it.next();
            it.remove();
        });
        // None of the refused calls changed the map.
        assertEquals(1, keys.size());
    }
}
