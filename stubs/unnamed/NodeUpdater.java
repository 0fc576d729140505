// Stand-in for Compose's Updater (renamed): sets values on the node being emitted.
package unnamed;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(ComposeContext composer, Object value, NodeSetter setter) {
        // Sets the value on every call, while Compose's Updater.set skips a value equal to the one
        // it remembered.
        setter.invoke(((ComposeContextImpl) composer).currentNode(), value);
    }

    /** Values are set on the node at once, so there is nothing left to apply. */
    public static void commit(ComposeContext composer) {
    }
}
