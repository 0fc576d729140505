// Stand-in for Miuix's corner radius token (renamed): the floating bar's default radius in dp.
package unnamed;

public final class CornerRadiusTokens {
    public static final int value = 50;

    private CornerRadiusTokens() {
    }
}
