// Stand-in for Kotlin's collectionSizeOrDefault (renamed): a collection's size, or 10 for another iterable.
package unnamed;

import java.util.Collection;

public final class CollectionHelpers {
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
