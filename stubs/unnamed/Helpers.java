// Stand-in for Kotlin's Intrinsics (renamed): null-safe equality.
package unnamed;

public class Helpers {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
