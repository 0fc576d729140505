// Stand-in for Compose's State (renamed): a value a composition reads.
package unnamed;

public class StateValue {
    private final Object value;

    public StateValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
