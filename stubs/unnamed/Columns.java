// Stand-in for Compose's columnMeasurePolicy (renamed).
package unnamed;

public final class Columns {
    private Columns() {
    }

    public static LayoutPolicy columnMeasurePolicy(Object verticalArrangement, HorizontalAlign horizontalAlignment,
            ComposeContext composer, int changed) {
        // Compose remembers this policy through the composer; here composer and changed are
        // ignored.
        return new LayoutPolicy("Column", verticalArrangement, horizontalAlignment);
    }
}
