// Stand-in for Compose's ProvidableCompositionLocal (renamed): a local with a default that a parent can provide a value for.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProvidableLocal {
    final Function0 defaultFactory;

    ProvidableLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public ProvidedLocalValue provides(Object value) {
        return new ProvidedLocalValue(this, value);
    }
}
