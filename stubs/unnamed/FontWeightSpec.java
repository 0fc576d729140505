// Stand-in for Compose's FontWeight (renamed): a weight from 1 to 1000.
package unnamed;

public class FontWeightSpec {
    public final int weight;

    FontWeightSpec(int weight) {
        // Any int is accepted here, while Compose's FontWeight throws for a weight outside 1 to
        // 1000.
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
