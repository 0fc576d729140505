// Stand-in for a renamed suspend lambda: launched on a scope, it has the repository hand what it holds to the target.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

public final class RepositoryBlock extends SuspendLambdaBase {
    public final CollectTarget target;
    public final CollectRepository repository;

    /** kind is the merged-lambda kind; this class has only the one body. */
    public RepositoryBlock(CollectTarget target, CollectRepository repository, ContinuationHandle completion, int kind) {
        super(2, completion);
        this.target = target;
        this.repository = repository;
    }

    @Override
    public ContinuationHandle create(ContinuationHandle completion, Object receiver) {
        return new RepositoryBlock(target, repository, completion, 3);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        repository.collectInto(target);
        return Unit.INSTANCE;
    }
}
