// Stand-in for Compose's RoundedCornerShape (renamed): a shape by its corner radius; a rectangle has radius 0.
package unnamed;

public final class RoundedShape {
    public final float radius;

    RoundedShape(float radius) {
        this.radius = radius;
    }

    @Override
    public String toString() {
        return "RoundedShape(" + radius + ")";
    }
}
