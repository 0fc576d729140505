// Stand-in for Compose's animate*AsState (renamed): the recorder has no frame clock, so the state holds its target at once.
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import kotlin.jvm.functions.Function1;

public final class Animations {
    private Animations() {
    }

    public static StateValue animateDpAsState_AjpBEmI(float target, AnimationSpec<?> spec, String label,
            Function1 finishedListener, ComposeContext composer, int changed, int defaults) {
        // finishedListener never runs here; Compose calls it when the animation ends.
        return new StateValue(new DpValue(target));
    }

    public static StateValue animateFloatAsState(float target, AnimationSpec<?> spec, float visibilityThreshold,
            String label, Function1 finishedListener, ComposeContext composer, int changed, int defaults) {
        return new StateValue(target);
    }
}
