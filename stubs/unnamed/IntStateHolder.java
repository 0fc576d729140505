// Stand-in for Compose's MutableIntState as the dialog receives it (renamed): the same state as IntState.
package unnamed;

public final class IntStateHolder extends IntState {
    public IntStateHolder(int value) {
        super(value);
    }
}
