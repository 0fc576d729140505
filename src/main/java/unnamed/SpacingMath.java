/*
 * Static integer blend that weights the first value by a quarter and the second by three quarters.
 */
package unnamed;

public final class SpacingMath {
    public long startX;
    public long startY;
    public long endX;
    public long endY;
    public int steps;

    public static long scaleSum(long a, long b) {
        // When b is 0, a is returned unchanged instead of a / 4.
        if (b == 0) {
            return a;
        }
        // Each term is truncated on its own: a = 100 and b = 40 give 25 + 30 = 55, while a = 7 and
        // b = 5 give 1 + 3 = 4.
        return a / 4 + ((b / 4) * 3);
    }
}
