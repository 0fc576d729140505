// Stand-in for Kotlin's ContinuationImpl (renamed): hands on to it, so resumeWith runs invokeSuspend and passes the outcome to the completion.
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class BaseContinuation extends ContinuationImpl implements ContinuationHandle {
    public BaseContinuation(ContinuationHandle completion) {
        super(completion);
    }
}
