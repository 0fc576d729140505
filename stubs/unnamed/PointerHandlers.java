// Stand-in for the floating bar's and the spacer's pointer handlers (renamed): no input reaches them here, so they return at once.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandlers {
    public static final PointerInputEventHandler floatingBarHandler = (scope, continuation) -> kotlin.Unit.INSTANCE;
    public static final PointerInputEventHandler spacerHandler = (scope, continuation) -> kotlin.Unit.INSTANCE;

    private PointerHandlers() {
    }
}
