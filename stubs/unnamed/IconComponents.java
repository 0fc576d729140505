// Stand-in for Compose's Icon composable (renamed): an Icon node holding the arguments given (bit i of defaults clear).
package unnamed;

public final class IconComponents {
    private IconComponents() {
    }

    public static void Icon_ww6aTOc_3(ImageAsset icon, String description, UiModifier modifier, long tint,
            ComposeContext composer, int changed, int defaults) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        // Only records the arguments as a node, while Compose's Icon lays out and paints the
        // tinted icon.
        impl.startNode("Icon", defaults, "icon,description,modifier,tint", icon, description, modifier, new ColorValue(tint));
        impl.end(true);
    }
}
