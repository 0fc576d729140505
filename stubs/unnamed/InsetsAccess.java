// Stand-in for Compose's WindowInsets system getters (renamed): this host draws no system bars, so both insets are empty.
package unnamed;

public final class InsetsAccess {
    private static final InsetsValue NONE = () -> 0.0F;

    private InsetsAccess() {
    }

    public static InsetsValue getNavigationBars(InsetsCompanion companion, ComposeContext composer, int changed) {
        return NONE;
    }

    public static InsetsValue getCaptionBar(InsetsCompanion companion, ComposeContext composer, int changed) {
        return NONE;
    }
}
