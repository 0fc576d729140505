// Stand-in for Compose's DelegatableNode helpers (renamed): requireOwner gives the owner of an attached node.
package unnamed;

public final class NodeLookup {
    public static OwnerView requireOwner(ModifierNodeBase node) {
        if (node.owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return node.owner;
    }
}
