// Stand-in for Compose's size modifiers (renamed).
package unnamed;

/**
 * Records only named elements; wrapContentHeight ignores defaults and stores no alignment.
 */
public final class Sizes {
    public static final FillModifier FILL_MAX_WIDTH = new FillModifier("fillMaxWidth", 1.0F);

    private Sizes() {
    }

    public static UiModifier height(UiModifier modifier, float height) {
        return modifier.then(new UiModifier("height", height));
    }

    public static UiModifier size(UiModifier modifier, float size) {
        return modifier.then(new UiModifier("size", size));
    }

    public static UiModifier wrapContentHeight(UiModifier modifier, int defaults) {
        return modifier.then(new UiModifier("wrapContentHeight"));
    }
}
