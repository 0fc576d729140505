// Stand-in for Compose's ComposeUiNode.Constructor (renamed): makes a layout node.
package unnamed;

public final class NodeFactories {
    public static final DefaultLocalProvider NODE_CONSTRUCTOR = new DefaultLocalProvider(0);

    private NodeFactories() {
    }
}
