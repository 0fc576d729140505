// Stand-in for Compose's MeasurePolicy of a Column or Row (renamed): records its kind, arrangement and alignment.
package unnamed;

public final class LayoutPolicy {
    public final String kind;
    public final Object arrangement;
    public final Object alignment;

    LayoutPolicy(String kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return kind + "(" + arrangement + ", " + alignment + ")";
    }
}
