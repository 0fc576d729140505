// Stand-in for Compose's padding modifiers and composed-modifier materialize (renamed).
package unnamed;

public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    /** Bits 1, 2, 4 and 8 of defaults set start, top, end and bottom to 0. */
    public static UiModifier padding(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        // Negative values are kept here, while Compose's padding throws for them.
        return modifier.then(new UiModifier("padding", (defaults & 1) != 0 ? 0.0F : start, (defaults & 2) != 0 ? 0.0F : top,
                (defaults & 4) != 0 ? 0.0F : end, (defaults & 8) != 0 ? 0.0F : bottom));
    }

    public static UiModifier paddingAll(UiModifier modifier, float all) {
        return modifier.then(new UiModifier("padding", all));
    }

    public static UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical) {
        return modifier.then(new UiModifier("paddingSymmetric", horizontal, vertical));
    }

    /** Bits 1 and 2 of defaults set horizontal and vertical to 0. */
    public static UiModifier paddingSymmetricDefault(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetric(modifier, (defaults & 1) != 0 ? 0.0F : horizontal, (defaults & 2) != 0 ? 0.0F : vertical);
    }

    /** The recorder has no composed modifiers, so the chain is already material. */
    public static UiModifier materialize(ComposeContext composer, UiModifier modifier) {
        return modifier;
    }
}
