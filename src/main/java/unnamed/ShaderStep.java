package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ShaderStep extends ContinuationImpl {

    public int label;
    public Ref.FloatRef brush;
    public float offsetX;
    public float offsetY;
    public AnimationTarget shaderState;
    public Object result;

    public ShaderStep(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result and sets the sign bit of label before animate is re-entered with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return ShaderMotion.animate(null, 0.0f, 0.0f, null, null, null, this);
    }
}
