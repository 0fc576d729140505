// Stand-in for Compose's SolidColor brush (renamed): one ARGB colour.
package unnamed;

public final class FillBrush {
    /**
     * Compose's SolidColor holds a packed Color long.
     */
    public final int color;

    public FillBrush(int color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillBrush && ((FillBrush) other).color == color;
    }

    @Override
    public int hashCode() {
        return color;
    }
}
