// Stand-in for the about icon vector (renamed): a placeholder image.
package unnamed;

public final class IconGraphics {
    private static final ImageAsset ABOUT = new ImageAsset("about");

    private IconGraphics() {
    }

    public static ImageAsset aboutIcon() {
        return ABOUT;
    }
}
