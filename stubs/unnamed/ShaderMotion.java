// Stand-in for a renamed Kotlin suspend function's class: animate drives an AnimationTarget and stores the value it ended at in a Ref.FloatRef; ShaderStep holds its state across the suspension.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;

public final class ShaderMotion {
    public static Object animate(Ref.FloatRef brush, float offsetX, float offsetY, AnimationTarget shaderState,
            Object animationSpec, Object initialVelocity, Continuation completion) {
        ShaderStep step;
        // A ShaderStep with the sign bit set is this call resumed: its state is taken back.
        if (completion instanceof ShaderStep && (((ShaderStep) completion).label & Integer.MIN_VALUE) != 0) {
            step = (ShaderStep) completion;
            step.label -= Integer.MIN_VALUE;
        } else {
            step = new ShaderStep(completion);
        }
        Object result = step.result;
        if (step.label == 0) {
            ResultKt.throwOnFailure(result);
            step.brush = brush;
            step.label = 1;
            result = shaderState.animateTo(offsetX, offsetY, animationSpec, initialVelocity, step);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            brush = step.brush;
            ResultKt.throwOnFailure(result);
        }
        brush.element = (Float) result;
        return Unit.INSTANCE;
    }
}
