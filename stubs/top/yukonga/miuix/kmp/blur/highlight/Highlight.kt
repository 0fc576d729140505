// Stand-in for Miuix's backdrop highlight settings (a rim light's width, alpha and style).
package top.yukonga.miuix.kmp.blur.highlight

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

interface HighlightStyle

data class Highlight(val width: Dp, val alpha: Float, val style: HighlightStyle)

data class BloomStroke(
    val color: Color,
    val blurRadius: Float,
    val primarySource: LightSource,
    val secondarySource: LightSource,
    val isDynamic: Boolean,
    val angle: Float = 0f
) : HighlightStyle

data class LightSource(val position: LightPosition, val color: Color, val intensity: Float)

data class LightPosition(val x: Float, val y: Float, val z: Float)
