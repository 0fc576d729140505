// Stand-in for Miuix's shadow style (renamed): colour and alpha.
package unnamed;

public final class ShadowStyle {
    public final long color;
    public final float alpha;

    public ShadowStyle(long color, float alpha) {
        this.color = color;
        this.alpha = alpha;
    }

    @Override
    public String toString() {
        return "ShadowStyle(" + ColorValue.describe(color) + ", " + alpha + ")";
    }
}
