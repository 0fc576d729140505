// Stand-in for Compose's Spacer (renamed): a Spacer node with its modifier.
package unnamed;

public final class Spacers {
    private Spacers() {
    }

    public static void Spacer(UiModifier modifier, ComposeContext composer, int changed) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startNode("Spacer", 0, "modifier", modifier);
        impl.end(true);
    }
}
