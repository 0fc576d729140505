// Stand-in for Compose's horizontal align element (renamed).
package unnamed;

public final class AlignModifier extends UiModifier {
    public HorizontalAlign alignment;

    public AlignModifier() {
        super("align");
    }

    @Override
    protected String describe() {
        return "align(" + alignment + ")";
    }
}
