// Stand-in for Kotlin's CoroutineSingletons (renamed). Kotlin's runtime only knows its own marker, so suspending code here returns IntrinsicsKt.getCOROUTINE_SUSPENDED().
package unnamed;

public enum SuspendMarker {
    COROUTINE_SUSPENDED
}
