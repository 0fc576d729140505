package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Starts two child jobs on the received scope, one for the source and one for the repository.
 */
public final class ScopedCollector extends SuspendLambda implements Function2<Object, Object, Object> {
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
            Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.source = source;
        this.options = options;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        CoroutineScope ownProfile = (CoroutineScope) a1;
        // Each call runs a fresh copy, so runs do not share the result field.
        ScopedCollector collector = (ScopedCollector) create(ownProfile, (Continuation) a2);
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object a2, Continuation completion) {
        CollectOptions collectOptions = this.options;
        CollectRepository next = this.repository;
        ScopedCollector collector = new ScopedCollector(scope, source, collectOptions, next, completion);
        // result holds the scope passed to create, which invokeSuspend reads back as a CoroutineScope.
        collector.result = a2;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object a1) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resumed failure is rethrown before anything is launched.
        ResultKt.throwOnFailure(a1);
        CoroutineScope ownProfile = (CoroutineScope) this.result;
        CollectOptions collectOptions = this.options;
        CollectTarget next2 = this.scope;
        FlowSource source = this.source;
        // The job from this launch is not kept; only the second launch's result is returned.
        BuildersKt.launch(ownProfile, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SourceCollectBlock(next2, source, collectOptions, null, 3));
        CollectRepository repository = this.repository;
        return BuildersKt.launch(ownProfile, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RepositoryBlock(next2, repository, null, 3));
    }
}
