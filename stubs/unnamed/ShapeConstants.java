// Stand-in for Compose's RectangleShape (renamed).
package unnamed;

public final class ShapeConstants {
    public static final RoundedShape rectangle = new RoundedShape(0.0F);

    private ShapeConstants() {
    }
}
