// Stand-in for Compose's ProvidedValue (renamed): a local paired with the value provided for it.
package unnamed;

public final class ProvidedLocalValue {
    final ProvidableLocal local;
    final Object value;

    ProvidedLocalValue(ProvidableLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}
