// Stand-in for Compose's invalidateDraw (renamed): asks the node's owner to draw again.
package unnamed;

public final class SharedOps {
    /** A node that is not attached has nothing to draw yet. */
    public static void invalidateDraw(ModifierNodeBase node) {
        if (node.owner != null) {
            node.owner.invalidate();
        }
    }
}
