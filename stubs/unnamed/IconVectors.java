// Stand-in for the home icon vector (renamed): a placeholder image.
package unnamed;

public final class IconVectors {
    private static final ImageAsset HOME = new ImageAsset("home");

    private IconVectors() {
    }

    public static ImageAsset homeIcon() {
        return HOME;
    }
}
