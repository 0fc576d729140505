// Stand-in for Compose's LayoutNodeDrawScope (renamed): a canvas of a given size, and the content that draws after the node.
package unnamed;

import android.graphics.Canvas;
import kotlin.jvm.functions.Function0;

public final class NodeDrawScope implements DrawTarget {
    public final CanvasScope canvasScope;
    public final Function0 content;

    public NodeDrawScope(CanvasScope canvasScope, Function0 content) {
        this.canvasScope = canvasScope;
        this.content = content;
    }

    public void drawContent() {
        content.invoke();
    }

    /** Compose's CanvasDrawScope: size packs the width's float bits above the height's. */
    public static final class CanvasScope {
        public final Canvas canvas;
        public final long size;

        public CanvasScope(Canvas canvas, long size) {
            this.canvas = canvas;
            this.size = size;
        }

        public long getSize_NH_jbRc() {
            return size;
        }
    }
}
