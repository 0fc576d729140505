// Stand-in for Miuix's blur backdrops: no blur or other effect is rendered, a backdrop only draws its surface.
package top.yukonga.miuix.kmp.blur

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import top.yukonga.miuix.kmp.blur.highlight.Highlight

// What lies behind a surface; the renderer that would sample it is not rebuilt.
interface Backdrop

class LayerBackdrop : Backdrop

@Composable
fun rememberLayerBackdrop(): LayerBackdrop = remember { LayerBackdrop() }

// Nothing samples a backdrop here, so the content is drawn as it is.
@Suppress("UNUSED_PARAMETER")
fun Modifier.layerBackdrop(backdrop: LayerBackdrop): Modifier = this

// The surface inside the shape, then the content. The backdrop, effects, highlight and progress feed
// the renderer's effects, which are not drawn.
@Suppress("UNUSED_PARAMETER")
fun Modifier.drawBackdrop(
    backdrop: Backdrop,
    shape: () -> Shape,
    effects: () -> Unit,
    highlight: () -> Highlight? = { null },
    progress: () -> Float = { 0f },
    onDrawSurface: DrawScope.() -> Unit = {}
): Modifier = drawWithContent {
    clipPath(Path().apply { addOutline(shape().createOutline(size, layoutDirection, this@drawWithContent)) }) {
        onDrawSurface()
    }
    drawContent()
}
