// Stand-in for Compose's TextUnit (renamed): sp sizes packed as the sp type bit over the float's bits.
package unnamed;

public final class TextUnits {
    private static final long SP = 0x1_0000_0000L;

    private TextUnits() {
    }

    public static long spFromDouble(double value) {
        return SP | Float.floatToRawIntBits((float) value) & 0xffffffffL;
    }

    public static long spFromInt(int value) {
        return spFromDouble(value);
    }

    public static String describe(long unit) {
        // The type bits are ignored, while Compose prints em values with .em.
        return Float.intBitsToFloat((int) unit) + ".sp";
    }
}
