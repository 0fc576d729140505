// Stand-in for Compose's TextAlign.box-impl (renamed).
package unnamed;

public final class TextAligns {
    private TextAligns() {
    }

    public static TextAlignSpec of(int value) {
        return new TextAlignSpec(value);
    }
}
