// Stand-in for Miuix's drop shadow element (renamed): a shadow in a shape and style.
package unnamed;

public final class ShadowModifier extends UiModifier {
    public RoundedShape shape;
    public ShadowStyle style;

    public ShadowModifier() {
        super("shadow");
    }

    @Override
    protected String describe() {
        return "shadow(" + shape + ", " + style + ")";
    }
}
