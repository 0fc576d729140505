// Stand-in for Miuix's HorizontalDivider (renamed): a divider node holding the arguments given (bit i of defaults clear).
package unnamed;

public final class Dividers {
    private Dividers() {
    }

    public static void HorizontalDivider_9IZ8Weo(UiModifier modifier, float thickness, long color, ComposeContext composer,
            int changed, int defaults) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startNode("HorizontalDivider", defaults, "modifier,thickness,color", modifier, thickness, new ColorValue(color));
        impl.end(true);
    }
}
