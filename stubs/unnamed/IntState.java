// Stand-in for Compose's MutableIntState (renamed): an int value a composition reads and writes.
package unnamed;

public class IntState {
    private int value;

    public IntState(int value) {
        this.value = value;
    }

    public int getIntValue() {
        return value;
    }

    public void setIntValue(int value) {
        // A plain field write, while Compose's state tells the readers of the value that it has
        // changed.
        this.value = value;
    }
}
