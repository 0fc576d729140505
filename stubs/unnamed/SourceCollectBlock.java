// Stand-in for a renamed suspend lambda: launched on a scope, it has the source hand its values to the target.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

public final class SourceCollectBlock extends SuspendLambdaBase {
    public final CollectTarget target;
    public final FlowSource source;
    public final CollectOptions options;

    /** kind is the merged-lambda kind; this class has only the one body. */
    public SourceCollectBlock(CollectTarget target, FlowSource source, CollectOptions options, ContinuationHandle completion, int kind) {
        super(2, completion);
        this.target = target;
        this.source = source;
        this.options = options;
    }

    @Override
    public ContinuationHandle create(ContinuationHandle completion, Object receiver) {
        return new SourceCollectBlock(target, source, options, completion, 3);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        source.collectInto(target, options);
        return Unit.INSTANCE;
    }
}
