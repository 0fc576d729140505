// Stand-in for Compose's BadgedBox (renamed): a BadgedBox node with an anchor box holding the content and a badge box holding the badge.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class Badges {
    private Badges() {
    }

    /** Bit 1 of defaults leaves the modifier out. */
    public static void BadgedBox(Function3 badge, UiModifier modifier, Function3 content, ComposeContext composer, int changed,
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
