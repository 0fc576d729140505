// Stand-in for Kotlin's BaseContinuationImpl (renamed): hands on to it.
package unnamed;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RootContinuation extends BaseContinuationImpl {
    protected RootContinuation(ContinuationHandle completion) {
        super(completion);
    }
}
