/*
 * Wraps an Android KeyEvent so equality, hashing and text output follow the wrapped event.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventHolder {
    public KeyEvent keyEvent;

    public KeyEventHolder() {
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof KeyEventHolder)) {
            return false;
        }
        // Intrinsics.areEqual treats two null events as equal and otherwise defers to
        // KeyEvent.equals.
        return Intrinsics.areEqual(keyEvent, ((KeyEventHolder) other).keyEvent);
    }

    @Override
    public final int hashCode() {
        // keyEvent must be non-null here, although equals accepts null through
        // Intrinsics.areEqual.
        return keyEvent.hashCode();
    }

    @Override
    public final String toString() {
        // A null event prints as "KeyEvent(nativeKeyEvent=null)".
        return "KeyEvent(nativeKeyEvent=" + keyEvent + ")";
    }
}
