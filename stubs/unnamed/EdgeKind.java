// Stand-in for an enum of window inset edges (renamed; a plain class since its $VALUES field is read by name).
package unnamed;

public final class EdgeKind {
    public static final EdgeKind START = new EdgeKind();
    public static final EdgeKind TOP = new EdgeKind();
    public static final EdgeKind END = new EdgeKind();
    public static final EdgeKind BOTTOM = new EdgeKind();
    public static final EdgeKind[] $VALUES = {START, TOP, END, BOTTOM};

    private EdgeKind() {
    }
}
