// Stand-in for Miuix's Colors (renamed): the theme's colours, plain constants.
package unnamed;

public final class ColorSchemeRef {
    public final StateValue borderColor;
    private final long container;
    private final long floatingContainer;
    private final long muted;

    ColorSchemeRef(long container, long floatingContainer, long muted, long border) {
        this.container = container;
        this.floatingContainer = floatingContainer;
        this.muted = muted;
        this.borderColor = new StateValue(new ColorValue(border));
    }

    public long containerColor() {
        return container;
    }

    public long floatingContainerColor() {
        return floatingContainer;
    }

    public long mutedColor() {
        return muted;
    }
}
