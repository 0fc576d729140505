// Stand-in for a renamed suspend lambda: launched on a scope, it has the source hand its values to the target.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SourceCollectBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectTarget target;
    public final FlowSource source;
    public final CollectOptions options;

    /** kind is the merged-lambda kind; this class has only the one body. */
    public SourceCollectBlock(CollectTarget target, FlowSource source, CollectOptions options, Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.source = source;
        this.options = options;
    }

    @Override
    public Continuation create(Object receiver, Continuation completion) {
        return new SourceCollectBlock(target, source, options, completion, 3);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((SourceCollectBlock) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        source.collectInto(target, options);
        return Unit.INSTANCE;
    }
}
