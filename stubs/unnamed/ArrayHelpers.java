// Stand-in for Kotlin's Collection<Int>.toIntArray (renamed).
package unnamed;

import java.util.Collection;

public final class ArrayHelpers {
    public static int[] toIntArray(Collection values) {
        int[] result = new int[values.size()];
        int i = 0;
        for (Object value : values) {
            result[i++] = (Integer) value;
        }
        return result;
    }
}
