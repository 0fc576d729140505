// Stand-in for Compose's Color (renamed): a colour packed in a long (sRGB: ARGB in the high 32 bits), boxed here for recording.
package unnamed;

public class ColorValue {
    public static final long BLACK = 0xFF000000_00000000L;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static boolean equalsValue(long a, long b) {
        return a == b;
    }

    public static String describe(long value) {
        int argb = (int) (value >>> 32);
        return "Color(" + (argb >> 16 & 0xff) / 255.0F + ", " + (argb >> 8 & 0xff) / 255.0F + ", " + (argb & 0xff) / 255.0F
                + ", " + (argb >>> 24) / 255.0F + ", sRGB IEC61966-2.1)";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return describe(value);
    }
}
