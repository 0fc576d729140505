// Stand-in for a renamed Compose drag event: when it happened and the drag offset, x's float bits above y's.
package unnamed;

public final class DragSample {
    public final long uptime;
    public final long position;

    public DragSample(long uptime, long position) {
        this.uptime = uptime;
        this.position = position;
    }

    /** Both offsets added, at the later sample's time. */
    public DragSample plus(DragSample other) {
        float x = Float.intBitsToFloat((int) (position >> 32)) + Float.intBitsToFloat((int) (other.position >> 32));
        float y = Float.intBitsToFloat((int) position) + Float.intBitsToFloat((int) other.position);
        return new DragSample(other.uptime, ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L));
    }
}
