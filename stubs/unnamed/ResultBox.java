// Stand-in for Kotlin's Result (renamed): reads Kotlin's own failure value.
package unnamed;

import kotlin.Result;

public final class ResultBox {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
