package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Starts two child jobs on the received scope, one for the source and one for the repository.
 */
public final class ScopedCollector extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final CollectTarget scope;
    public final FlowSource source;
    public final CollectOptions options;
    public final CollectRepository repository;

    public Object result;

    public ScopedCollector(
            CollectTarget scope,
            FlowSource source,
            CollectOptions options,
            CollectRepository repository,
            ContinuationHandle completion) {
        super(2, completion);
        this.scope = scope;
        this.source = source;
        this.options = options;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        TaskScope ownProfile = (TaskScope) a1;
        // Each call runs a fresh copy, so runs do not share the result field.
        ScopedCollector collector = (ScopedCollector) create((ContinuationHandle) a2, ownProfile);
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle completion, Object a2) {
        CollectOptions collectOptions = this.options;
        CollectRepository next = this.repository;
        ScopedCollector collector = new ScopedCollector(scope, source, collectOptions, next, completion);
        // result holds the scope passed to create, which invokeSuspend reads back as a TaskScope.
        collector.result = a2;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object a1) {
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        // A resumed failure is rethrown before anything is launched.
        ResultKt.throwOnFailure(a1);
        TaskScope ownProfile = (TaskScope) this.result;
        CollectOptions collectOptions = this.options;
        CollectTarget next2 = this.scope;
        FlowSource source = this.source;
        // The job from this launch is not kept; only the second launch's result is returned.
        SharedOps.launch(ownProfile, null, new SourceCollectBlock(next2, source, collectOptions, null, 3), 3);
        CollectRepository repository = this.repository;
        return SharedOps.launch(ownProfile, null, new RepositoryBlock(next2, repository, null, 3), 3);
    }
}
