// Stand-in for Compose's rowMeasurePolicy (renamed).
package unnamed;

public final class Rows {
    private Rows() {
    }

    public static LayoutPolicy rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment,
            ComposeContext composer, int changed) {
        // Compose's policy measures and places children; this one only records its inputs.
        return new LayoutPolicy("Row", horizontalArrangement, verticalAlignment);
    }
}
