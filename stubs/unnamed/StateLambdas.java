// Stand-in for a graphicsLayer block (renamed): sets the layer's alpha to the captured state's value.
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateLambdas implements Function1 {
    public final int kind;
    public StateValue state;

    public StateLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        ((GraphicsLayerScope) layer).setAlpha((Float) state.getValue());
        return Unit.INSTANCE;
    }
}
