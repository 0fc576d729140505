// Stand-in for assorted Compose helpers (renamed): tween, Color.toArgb, MutableInteractionSource(), Modifier.graphicsLayer.
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import kotlin.jvm.functions.Function1;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Bit 4 of defaults picks the default easing. */
    public static <T> TweenSpec<T> tween(int durationMillis, Easing easing, int defaults) {
        return AnimationSpecKt.tween(durationMillis, 0, (defaults & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    public static int toArgb(long color) {
        // Compose converts the colour to sRGB first; this takes the high 32 bits as they are.
        return (int) (color >>> 32);
    }

    public static MutableInteractions newInteractionSource() {
        return new MutableInteractions();
    }

    public static UiModifier graphicsLayer(UiModifier modifier, Function1 block) {
        return modifier.then(new UiModifier("graphicsLayer", block));
    }
}
