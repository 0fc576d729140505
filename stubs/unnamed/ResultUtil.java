// Stand-in for Kotlin's ResultKt (renamed): hands on to it.
package unnamed;

import kotlin.ResultKt;

public final class ResultUtil {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
