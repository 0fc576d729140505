// Stand-in for Compose's drag orientation helpers (renamed): the axis a drag moves along, maybe reversed.
package unnamed;

public final class DragAxis {
    public final boolean vertical;
    public final boolean reverse;

    public DragAxis(boolean vertical, boolean reverse) {
        this.vertical = vertical;
        this.reverse = reverse;
    }

    /** The offset negated on both axes when reversed. */
    public long mapOffset(long offset) {
        return reverse ? offset ^ 0x8000000080000000L : offset;
    }

    /** The offset's component along this axis. */
    public float toFloat(long offset) {
        return Float.intBitsToFloat((int) (vertical ? offset : offset >> 32));
    }
}
