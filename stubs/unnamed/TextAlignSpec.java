// Stand-in for Compose's TextAlign (renamed): 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End.
package unnamed;

public final class TextAlignSpec {
    private static final String[] NAMES = {"Unspecified", "Left", "Right", "Center", "Justify", "Start", "End"};

    public final int value;

    TextAlignSpec(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Values outside 0..6 throw here, while Compose's TextAlign prints Invalid.
        return NAMES[value];
    }
}
