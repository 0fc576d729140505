// Stand-in for Compose's LocalContentColor holder (renamed): defaults to black.
package unnamed;

public final class LocalColors {
    public static final ProvidableLocal CONTENT = CompositionLocals.createLocal(new DefaultLocalProvider(1));

    private LocalColors() {
    }
}
