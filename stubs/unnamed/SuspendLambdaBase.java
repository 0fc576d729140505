// Stand-in for Kotlin's SuspendLambda (renamed): hands on to it; a suspend lambda with a receiver that kotlinx-coroutines can launch.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public abstract class SuspendLambdaBase extends SuspendLambda implements ContinuationHandle, Function2<Object, Object, Object> {
    public SuspendLambdaBase(int arity, ContinuationHandle completion) {
        super(arity, completion);
    }

    /** A fresh copy of this lambda that runs with receiver and resumes completion when done. */
    public abstract ContinuationHandle create(ContinuationHandle completion, Object receiver);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object receiver, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(handle(completion), receiver);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((SuspendLambdaBase) create(handle((Continuation<?>) completion), receiver)).invokeSuspend(Unit.INSTANCE);
    }

    /** Continuations from kotlinx-coroutines are handed on through a ContinuationHandle. */
    private static ContinuationHandle handle(Continuation<?> completion) {
        if (completion instanceof ContinuationHandle) {
            return (ContinuationHandle) completion;
        }
        return new ContinuationHandle() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
    }
}
