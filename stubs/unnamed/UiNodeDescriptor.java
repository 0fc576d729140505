// Stand-in for Compose's ComposeUiNode (renamed): only its companion is read.
package unnamed;

public final class UiNodeDescriptor {
    public static final UiNodeDescriptor COMPANION = new UiNodeDescriptor();

    private UiNodeDescriptor() {
    }
}
