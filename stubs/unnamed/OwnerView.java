// Stand-in for Compose's AndroidComposeView (renamed): the view that owns the nodes; its graphics context makes layers.
package unnamed;

import android.content.Context;
import android.graphics.Picture;
import android.view.View;
import kotlin.Pair;

public class OwnerView extends View {
    private final GraphicsContext graphicsContext = new GraphicsContext();

    public OwnerView(Context context) {
        super(context);
    }

    public GraphicsContext getGraphicsContext() {
        return graphicsContext;
    }

    public static final class GraphicsContext {
        /** A layer is a recording and the size it was recorded at; null size: nothing recorded yet. */
        public Pair createLayer() {
            return new Pair(new Picture(), null);
        }

        /** Drops the layer's recording, so what it drew is freed. */
        public void releaseLayer(Pair layer) {
            ((Picture) layer.getFirst()).beginRecording(0, 0);
            ((Picture) layer.getFirst()).endRecording();
        }
    }
}
