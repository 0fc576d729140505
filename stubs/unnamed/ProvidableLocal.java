// Stand-in for Compose's ProvidableCompositionLocal (renamed): a local with a default that a parent can provide a value for.
package unnamed;

public final class ProvidableLocal {
    final ComposableFunction defaultFactory;

    ProvidableLocal(ComposableFunction defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public ProvidedLocalValue provides(Object value) {
        return new ProvidedLocalValue(this, value);
    }
}
