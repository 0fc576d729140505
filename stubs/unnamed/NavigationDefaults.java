// Stand-in for Miuix's NavigationBarDefaults (renamed): the item sizes and colours, plain constants.
package unnamed;

public final class NavigationDefaults {
    public static final NavigationDefaults INSTANCE = new NavigationDefaults();
    public static final float iconTopPadding = 8.0F;
    public static final float labelBottomPadding = 8.0F;
    public static final long labelFontSize = TextUnits.spFromInt(12);
    private static final long SELECTED_COLOR = 0xFF000000_00000000L;
    private static final long UNSELECTED_COLOR = 0xFF999999_00000000L;

    private NavigationDefaults() {
    }

    /** Bits 1 and 2 of defaults take the selected and the unselected colour from the constants. */
    public ItemColors navigationBarItemColors_dgg9oW8(long selectedColor, long unselectedColor, ComposeContext composer,
            int changed, int defaults) {
        return new ItemColors((defaults & 1) != 0 ? SELECTED_COLOR : selectedColor,
                (defaults & 2) != 0 ? UNSELECTED_COLOR : unselectedColor);
    }
}
