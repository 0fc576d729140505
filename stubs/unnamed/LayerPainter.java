// Stand-in for a renamed Compose painter: fills shape with brush, recorded into its layer once per size and replayed.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Picture;
import kotlin.Pair;

public final class LayerPainter extends PainterBase {
    public FillBrush brush;
    public OutlineShape shape;
    public Pair layer;
    public float alpha;

    @Override
    public void drawInto(NodeDrawScope scope, long size, float alpha, ColorFilter colorFilter) {
        Picture picture = (Picture) layer.getFirst();
        if (!Long.valueOf(size).equals(layer.getSecond())) {
            Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
            fill.setColor(brush.color);
            int width = (int) Float.intBitsToFloat((int) (size >> 32));
            int height = (int) Float.intBitsToFloat((int) size);
            picture.beginRecording(width, height).drawPath(shape.createOutline(size, LayoutDir.Ltr), fill);
            picture.endRecording();
            layer = new Pair(picture, size);
        }
        Paint paint = new Paint();
        paint.setAlpha(Math.round(this.alpha * alpha * 255));
        paint.setColorFilter(colorFilter);
        Canvas canvas = scope.canvasScope.canvas;
        canvas.saveLayer(null, paint);
        canvas.drawPicture(picture);
        canvas.restore();
    }
}
