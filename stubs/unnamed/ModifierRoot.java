// Stand-in for Compose's Modifier companion (renamed): the empty modifier a chain starts from.
package unnamed;

public final class ModifierRoot extends UiModifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot();

    private ModifierRoot() {
        super(null);
    }

    @Override
    public UiModifier then(UiModifier next) {
        return next;
    }
}
