/*
 * Holds a colour filter as a packed colour and an int blend mode, with value equality over both.
 * equals compares colours through ColorValue.equalsValue and modes as ints. hashCode mixes the raw
 * colour bits with the mode, and toString names both through ColorValue.describe and
 * BlendModes.nameOf. The fields are public and mutable, so a filter used as a map key must not
 * change afterwards.
 */
package unnamed;

public final class BlendModeColorFilter extends ColorFilterBase {
    public long color;
    public int blendMode;

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        // instanceof also returns false for null.
        if (!(that instanceof BlendModeColorFilter)) {
            return false;
        }
        BlendModeColorFilter other = (BlendModeColorFilter) that;
        // Colours are compared through ColorValue.equalsValue; blend modes are compared as plain
        // ints.
        if (!ColorValue.equalsValue(this.color, other.color)) {
            return false;
        }
        return this.blendMode == other.blendMode;
    }

    @Override
    public final int hashCode() {
        // hash = Long.hashCode(color) * 31 + blendMode, e.g. color 0 with blendMode 3 gives 3.
        int hash = Long.hashCode(this.color) * 31;
        return Integer.hashCode(this.blendMode) + hash;
    }

    @Override
    public final String toString() {
        String colorString = ColorValue.describe(this.color);
        String name = BlendModes.nameOf(this.blendMode);
        StringBuilder sb = new StringBuilder("BlendModeColorFilter(color=");
        sb.append(colorString);
        sb.append(", blendMode=");
        sb.append(name);
        sb.append(")");
        return sb.toString();
    }
}
