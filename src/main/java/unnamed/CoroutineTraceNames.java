/*
 * A static initializer resolves two class names for coroutine stack-trace handling, substituting
 * fixed fully qualified names when the reflective lookup fails. It also builds a synthetic
 * StackTraceElement from the file and line of the initializer's own first frame.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class CoroutineTraceNames {
    public static final int VERSION = 0;

    static {
        Throwable e = new Exception();
        String simpleName = CoroutineSupport.class.getSimpleName();
        // Frame 0 of a freshly created exception is the frame that created it, so its file name
        // and line point into this initializer.
        StackTraceElement element = e.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
        Object continuationName;
        try {
            continuationName = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable failure) {
            continuationName = ResultKt.createFailure(failure);
        }
        // exceptionOrNull is non-null only when getCanonicalName threw and createFailure wrapped
        // the error; in that case the literal name is used.
        String baseName = (String) (ResultBox.exceptionOrNull(continuationName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : continuationName);
        Object recoveryName;
        try {
            recoveryName = CoroutineTraceNames.class.getCanonicalName();
        } catch (Throwable failure) {
            recoveryName = ResultKt.createFailure(failure);
        }
        String recoveryClassName = (String) (ResultBox.exceptionOrNull(recoveryName) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : recoveryName);
    }
}
