// Stand-in for Miuix's NavigationBarItemColors (renamed): the item colour when selected or pressed, and otherwise.
package unnamed;

public final class ItemColors {
    public final long selectedColor;
    public final long unselectedColor;

    public ItemColors(long selectedColor, long unselectedColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
    }

    public long colorFor(boolean selected, boolean pressed) {
        return selected || pressed ? selectedColor : unselectedColor;
    }
}
