// Stand-in for Miuix's squircle background modifier (renamed): a background in a rounded shape.
package unnamed;

public final class Squircle {
    private Squircle() {
    }

    public static UiModifier squircleBackground_BazWgJc(UiModifier modifier, long color, float cornerRadius, float smoothing,
            ComposeContext composer, int changed, int defaults) {
        return modifier.then(new UiModifier("squircleBackground", new ColorValue(color), RoundedShapes.of(cornerRadius)));
    }
}
