/*
 * Draw modifier node that paints a brush clipped by an outline shape through a graphics layer. The
 * layer painter is created lazily on the first draw and cached; when observed reads change, the
 * cached layer is released and the cache is cleared, so the next draw rebuilds it from the current
 * brush and shape.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PainterNode extends ModifierNodeBase implements DrawingNode, ReadObserverNode {
    public FillBrush brushSource;
    public OutlineShape shape;
    /**
     * Null until the first draw and again after onObservedReadsChanged.
     */
    public LayerPainter cachedPainter;

    @Override
    public final void draw(DrawTarget target) {
        PainterBase painter = this.cachedPainter;
        if (painter == null) {
            // The owner's graphics context supplies the layer, and releaseLayer hands it back to
            // that context once the painter is dropped.
            Pair layer = ((OwnerView) NodeLookup.requireOwner(this)).getGraphicsContext().createLayer();
            FillBrush brushSource = this.brushSource;
            OutlineShape shape = this.shape;
            layer.getClass();
            LayerPainter created = new LayerPainter();
            created.brush = brushSource;
            created.shape = shape;
            created.layer = layer;
            created.alpha = 1.0f;
            // Orders the painter's field writes before the store to cachedPainter, so a painter
            // read from the cache is fully initialized.
            VarHandle.storeStoreFence();
            this.cachedPainter = created;
            painter = created;
        }
        NodeDrawScope drawScope = (NodeDrawScope) target;
        long size = drawScope.canvasScope.getSize_NH_jbRc();
        // Drawing the painter before drawContent places the node's own content on top of the brush
        // fill.
        painter.drawInto(drawScope, size, 1.0f, null);
        drawScope.drawContent();
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that != null && (that instanceof PainterNode)) {
            PainterNode node = (PainterNode) that;
            // Only brushSource and shape count toward equality; the cached painter does not.
            if (!Intrinsics.areEqual(brushSource, node.brushSource)) {
                return false;
            }
            if (!Intrinsics.areEqual(shape, node.shape)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals by combining the same two fields, as 31 * brush hash + shape hash; it
        // throws if either field is null, which equals allows.
        int hash = this.brushSource.hashCode() * 31;
        return this.shape.hashCode() + hash;
    }

    @Override
    public final void onObservedReadsChanged() {
        // Clearing the cache makes the next draw create a new layer and painter; invalidateDraw
        // requests that draw. The dropped painter's layer is released first.
        LayerPainter dropped = this.cachedPainter;
        if (dropped != null) {
            ((OwnerView) NodeLookup.requireOwner(this)).getGraphicsContext().releaseLayer(dropped.layer);
        }
        this.cachedPainter = null;
        SharedOps.invalidateDraw(this);
    }
}
