// Stand-in for Compose's Alignment and ComposeUiNode setter constants (renamed).
package unnamed;

import androidx.compose.ui.Alignment;

/**
 * The setters are named NodeSetter records, not functions that update a node.
 */
public final class UiConstants {
    public static final HorizontalBias start = new HorizontalBias(-1.0F);
    public static final HorizontalBias centerHorizontally = new HorizontalBias(0.0F);
    public static final HorizontalBias end = new HorizontalBias(1.0F);
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final NodeSetter setMeasurePolicy = new NodeSetter("measurePolicy");
    public static final NodeSetter setLocalMap = new NodeSetter("localMap");
    public static final NodeSetter setCompositeKeyHash = new NodeSetter("compositeKeyHash");
    public static final NodeSetter setModifier = new NodeSetter("modifier");

    private UiConstants() {
    }
}
