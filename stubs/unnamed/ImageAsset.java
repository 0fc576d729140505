// Stand-in for Compose's ImageVector/Painter (renamed): a named placeholder image; nothing is drawn.
package unnamed;

public final class ImageAsset {
    public final String name;

    public ImageAsset(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ImageAsset(" + name + ")";
    }
}
