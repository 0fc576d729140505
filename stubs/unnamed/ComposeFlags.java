// Stand-in for Compose's updateChangedFlags (renamed): turns the "unknown" state of each parameter slot into "different" for a restart.
package unnamed;

public final class ComposeFlags {
    private static final int LOW_BITS = 0x24924924;
    private static final int HIGH_BITS = LOW_BITS << 1;

    private ComposeFlags() {
    }

    public static int updateFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return flags & ~(LOW_BITS | HIGH_BITS) | low | high >> 1 | low << 1 & high;
    }
}
