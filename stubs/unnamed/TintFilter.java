// Stand-in for Compose's BlendModeColorFilter (renamed): the platform filter with its colour and blend mode.
package unnamed;

import android.graphics.BlendModeColorFilter;

public final class TintFilter {
    public BlendModeColorFilter filter;
    public long color;
    public int blendMode;

    @Override
    public String toString() {
        return "Tint(" + ColorValue.describe(color) + ", " + BlendModes.nameOf(blendMode) + ")";
    }
}
