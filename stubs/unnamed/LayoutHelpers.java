// Stand-in for Compose's arrangements, Modifier.layout and BlendMode.toAndroidBlendMode (renamed).
package unnamed;

import android.graphics.BlendMode;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function3;

public final class LayoutHelpers {
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();

    private LayoutHelpers() {
    }

    public static UiModifier layout(UiModifier modifier, Function3 measure) {
        return modifier.then(new UiModifier("layout", measure));
    }

    /** Compose's blend mode codes follow the order of Android's BlendMode constants. */
    public static BlendMode blendModeOf(int mode) {
        // Codes past the last constant throw here, while Compose's mapping falls back to
        // source-over.
        return BlendMode.values()[mode];
    }
}
