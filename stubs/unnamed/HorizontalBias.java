// Stand-in for Compose's BiasAlignment.Horizontal (renamed): -1 start, 0 centre, 1 end.
package unnamed;

public final class HorizontalBias implements HorizontalAlign {
    public final float bias;

    HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + bias + ")";
    }
}
