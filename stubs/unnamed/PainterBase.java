// Stand-in for Compose's Painter (renamed): drawInto draws it at a packed size.
package unnamed;

import android.graphics.ColorFilter;

public abstract class PainterBase {
    public abstract void drawInto(NodeDrawScope scope, long size, float alpha, ColorFilter colorFilter);
}
