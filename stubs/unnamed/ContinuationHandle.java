// Stand-in for kotlin.coroutines.Continuation (renamed): it is one, so Kotlin's coroutine runtime can resume it.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationHandle extends Continuation<Object> {
}
