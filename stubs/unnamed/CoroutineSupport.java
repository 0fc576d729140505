// Stand-in for Kotlin's closeFinally (renamed): closes a Closeable after a failure, keeping a close error as suppressed.
package unnamed;

import java.io.Closeable;

public final class CoroutineSupport {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
