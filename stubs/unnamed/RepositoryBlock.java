// Stand-in for a renamed suspend lambda: launched on a scope, it has the repository hand what it holds to the target.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RepositoryBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectTarget target;
    public final CollectRepository repository;

    /** kind is the merged-lambda kind; this class has only the one body. */
    public RepositoryBlock(CollectTarget target, CollectRepository repository, Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.repository = repository;
    }

    @Override
    public Continuation create(Object receiver, Continuation completion) {
        return new RepositoryBlock(target, repository, completion, 3);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((RepositoryBlock) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        repository.collectInto(target);
        return Unit.INSTANCE;
    }
}
