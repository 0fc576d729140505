// Stand-in for Compose's Modifier.background (renamed).
package unnamed;

/**
 * Only records a background element; Compose's background draws it.
 */
public final class Backgrounds {
    private Backgrounds() {
    }

    public static UiModifier background(UiModifier modifier, long color, RoundedShape shape) {
        return modifier.then(new UiModifier("background", new ColorValue(color), shape));
    }
}
