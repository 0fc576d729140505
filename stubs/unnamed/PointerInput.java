// Stand-in for Compose's Modifier.pointerInput (renamed): the recorder delivers no pointer input, so only the key is kept.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInput {
    private PointerInput() {
    }

    public static UiModifier pointerInput(UiModifier modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new UiModifier("pointerInput", key));
    }
}
