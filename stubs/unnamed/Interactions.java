// Stand-in for Compose's collectIsPressedAsState (renamed): the recorder delivers no presses, so the state is false.
package unnamed;

public final class Interactions {
    private Interactions() {
    }

    public static StateValue collectIsPressedAsState(MutableInteractions source, ComposeContext composer, int changed) {
        return new StateValue(false);
    }
}
