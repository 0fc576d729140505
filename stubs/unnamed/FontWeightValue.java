// Stand-in for Compose's FontWeight companion constants (renamed): the same thing as FontWeightSpec.
package unnamed;

public final class FontWeightValue extends FontWeightSpec {
    public static final FontWeightValue NORMAL = new FontWeightValue(400);
    public static final FontWeightValue STRONG = new FontWeightValue(700);

    private FontWeightValue(int weight) {
        super(weight);
    }
}
