// Stand-in for Compose's Shape (renamed): the outline it has at a packed size.
package unnamed;

import android.graphics.Path;

public interface OutlineShape {
    Path createOutline(long size, LayoutDir layoutDirection);
}
