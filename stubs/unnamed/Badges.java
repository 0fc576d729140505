// Stand-in for Compose's BadgedBox (renamed): a BadgedBox node with an anchor box holding the content and a badge box holding the badge.
package unnamed;

public final class Badges {
    private Badges() {
    }

    /** Bit 1 of defaults leaves the modifier out. */
    public static void BadgedBox(Lambda3 badge, UiModifier modifier, Lambda3 content, ComposeContext composer, int changed,
            int defaults) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startNode("BadgedBox", defaults >> 1, "modifier", modifier);
        impl.startNode("Box", 0, "layoutId", "anchor");
        content.invoke(BadgedScope.INSTANCE, impl, 6);
        impl.end(true);
        impl.startNode("Box", 0, "layoutId", "badge");
        badge.invoke(BadgedScope.INSTANCE, impl, 6);
        impl.end(true);
        impl.end(true);
    }
}
