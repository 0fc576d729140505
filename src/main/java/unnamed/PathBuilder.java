/*
 * Joins the given strings with no separator: ("/proc/", "7") gives "/proc/7", and no arguments
 * give an empty string.
 */
package unnamed;

public final class PathBuilder {
    private PathBuilder() {}

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) sb.append(p);
        return sb.toString();
    }
}
