// Stand-in for Compose's Image composable (renamed): an Image node holding the arguments given (bit i of defaults clear).
package unnamed;

public final class Images {
    private Images() {
    }

    public static void Image(ImageAsset image, String description, UiModifier modifier, Object alignment,
            Object contentScale, float alpha, ColorFilterBase colorFilter, ComposeContext composer, int changed, int defaults) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        // Only records the arguments as a node, while Compose's Image also lays out and paints the
        // image.
        impl.startNode("Image", defaults, "image,description,modifier,alignment,contentScale,alpha,colorFilter", image,
                description, modifier, alignment, contentScale, alpha, colorFilter);
        impl.end(true);
    }
}
