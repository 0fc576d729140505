// Stand-in for Compose's compositeKeyHash update on a node (renamed).
package unnamed;

public final class NodeHashes {
    private NodeHashes() {
    }

    public static void setCompositeKeyHash(int hash, ComposeContext composer, NodeSetter setter, ComposeContext applier) {
        NodeUpdater.set(composer, hash, setter);
    }
}
