// Stand-in for Miuix's blur backdrops: a backdrop is drawn as it was captured, without blur or other effects.
package top.yukonga.miuix.kmp.blur

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.requireLayoutCoordinates
import top.yukonga.miuix.kmp.blur.highlight.Highlight

// Draws what lies behind the node at coordinates, in that node's own coordinates.
fun interface Backdrop {
    fun draw(scope: DrawScope, coordinates: LayoutCoordinates)
}

class LayerBackdrop(internal val layer: GraphicsLayer) : Backdrop {
    internal var source: LayoutCoordinates? = null

    override fun draw(scope: DrawScope, coordinates: LayoutCoordinates) {
        val source = source?.takeIf { it.isAttached } ?: return
        val offset = coordinates.localPositionOf(source, Offset.Zero)
        scope.translate(offset.x, offset.y) { drawLayer(layer) }
    }
}

@Composable
fun rememberLayerBackdrop(): LayerBackdrop {
    val layer = rememberGraphicsLayer()
    return remember(layer) { LayerBackdrop(layer) }
}

// Captures the content into the backdrop's layer, and draws it as usual.
fun Modifier.layerBackdrop(backdrop: LayerBackdrop): Modifier = this
    .onGloballyPositioned { backdrop.source = it }
    .drawWithContent {
        backdrop.layer.record { this@drawWithContent.drawContent() }
        drawLayer(backdrop.layer)
    }

// Inside the shape: the backdrop, then the surface; then the content. effects, highlight and progress
// drive the renderer's effects, which are not drawn here.
@Suppress("UNUSED_PARAMETER")
fun Modifier.drawBackdrop(
    backdrop: Backdrop,
    shape: () -> Shape,
    effects: () -> Unit,
    highlight: () -> Highlight? = { null },
    progress: () -> Float = { 0f },
    onDrawSurface: DrawScope.() -> Unit = {}
): Modifier = this then BackdropElement(backdrop, shape, onDrawSurface)

private data class BackdropElement(
    val backdrop: Backdrop,
    val shape: () -> Shape,
    val onDrawSurface: DrawScope.() -> Unit
) : ModifierNodeElement<BackdropNode>() {
    override fun create() = BackdropNode(backdrop, shape, onDrawSurface)

    override fun update(node: BackdropNode) {
        node.backdrop = backdrop
        node.shape = shape
        node.onDrawSurface = onDrawSurface
        node.invalidateDraw()
    }
}

private class BackdropNode(
    var backdrop: Backdrop,
    var shape: () -> Shape,
    var onDrawSurface: DrawScope.() -> Unit
) : Modifier.Node(), DrawModifierNode, GlobalPositionAwareModifierNode {
    override fun ContentDrawScope.draw() {
        val outline = Path().apply { addOutline(shape().createOutline(size, layoutDirection, this@draw)) }
        clipPath(outline) {
            backdrop.draw(this, requireLayoutCoordinates())
            onDrawSurface()
        }
        drawContent()
    }

    // What lies behind changes when the node moves.
    override fun onGloballyPositioned(coordinates: LayoutCoordinates) = invalidateDraw()
}
