/*
 * Suspend lambda that, given a coroutine scope, launches two sibling coroutines in it: one
 * collects the flow source into the target using the options, and the other connects the target to
 * the repository. It returns the second launch result at once and never suspends itself.
 */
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

public final class ScopedCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The four constructor values are copied into every instance made by create, so each run sees
     * the same inputs.
     */
    public final CollectTarget target;
    public final FlowSource source;
    public final CollectOptions options;
    public final CollectRepository repository;

    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope, so it must hold one before the
     * body runs.
     */
    public Object coroutineScope;

    public ScopedCollector(
            CollectTarget target,
            FlowSource source,
            CollectOptions options,
            CollectRepository repository,
            Continuation completion) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, completion);
        this.target = target;
        this.source = source;
        this.options = options;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        // Each call runs a fresh copy, so runs do not share the coroutineScope field.
        ScopedCollector collector = (ScopedCollector) create(coroutineScope, (Continuation) completion);
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CollectOptions collectOptions = this.options;
        CollectRepository repository = this.repository;
        ScopedCollector collector = new ScopedCollector(target, source, collectOptions, repository, completion);
        // coroutineScope holds the scope passed to create, which invokeSuspend reads back.
        collector.coroutineScope = value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the lambda was resumed with one, before anything is launched.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.coroutineScope;
        CollectOptions collectOptions = this.options;
        CollectTarget target = this.target;
        FlowSource source = this.source;
        // Both coroutines use an empty extra context and default start, so they inherit the
        // scope's context and are scheduled right away; neither waits for the other.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SourceCollectBlock(target, source, collectOptions, null, 3));
        CollectRepository repository = this.repository;
        // The first Job is not kept, so it can be cancelled only through the scope.
        return BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RepositoryBlock(target, repository, null, 3));
    }
}
