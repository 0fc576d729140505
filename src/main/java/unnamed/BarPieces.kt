/*
 * Supplies the pieces of a floating tab bar: a capsule shape, a content colour local, an indicator
 * that follows drags, a press glow, a drop shadow node, a press tint and a tap modifier.
 * DragAnimation and TouchHighlight both build on pressGesture, which animates a 0 to 1 progress
 * while any pointer is down; their draw code reads that value. DragAnimation keeps its position in
 * tab units. A drag snaps the position to the pointer, and a release rounds it to the nearest tab,
 * animates there and then reports onSettled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.shadow.DropShadowPainter
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.blur.Backdrop

/**
 * 50 percent corners make the ends fully round at any bar height.
 */
val CapsuleShape: Shape = RoundedCornerShape(50)

/**
 * Stays black unless an ancestor provides another colour; items read it for their icon and label.
 */
val LocalContentColor = compositionLocalOf { Color.Black }

// The indicator's position in tabs, driven by presses and horizontal drags on the bar.
class DragAnimation(
    val animationScope: CoroutineScope,
    initialValue: Float,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val totalWidth: () -> Float,
    private val onDragStarted: (Float) -> Unit,
    private val onDragStopped: (Float) -> Unit,
    private val onSettled: (Float) -> Unit,
    private val onDrag: (Float) -> Unit
) {
    /**
     * Position in tab units within valueRange, so 1.5 lies halfway between tabs 1 and 2.
     */
    private val offset = Animatable(initialValue)
    private val press = Animatable(0f)
    /**
     * The position last computed from the pointer. release rounds this value rather than offset,
     * because offset may still be catching up through a launched snapTo.
     */
    private var dragValue = initialValue
    /**
     * Set during layout, so valueAt mirrors positions only once the bar has been measured.
     */
    private var isRtl = false

    val value: Float get() = offset.value
    val pressProgress: Float get() = press.value

    val modifier: Modifier = Modifier
        .layout { measurable, constraints ->
            isRtl = layoutDirection == LayoutDirection.Rtl
            val placeable = measurable.measure(constraints)
            layout(placeable.width, placeable.height) { placeable.place(0, 0) }
        }
        .then(pressGesture(this, press, animationScope))
        .pointerInput(this) {
            // onDragStarted gets the down position in px and onDrag the raw horizontal delta. End
            // and cancel both go through release, so the indicator always settles on a tab.
            detectHorizontalDragGestures(
                onDragStart = { onDragStarted(it.x) },
                onDragEnd = ::release,
                onDragCancel = ::release
            ) { change, dragAmount ->
                change.consume()
                onDrag(dragAmount)
                dragValue = valueAt(change.position.x)
                // snapTo jumps without animation so the indicator keeps up with the finger.
                animationScope.launch { offset.snapTo(dragValue) }
            }
        }

    // The indicator follows the pointer: with 4 tabs on a 400px bar, x = 250 is 2.5 tabs from the
    // left, so the indicator's centre sits there at value 2 (or at 1 from the right in RTL).
    private fun valueAt(x: Float): Float {
        // A range of 0..3 gives 4 tabs, and the 0.5 shift centres each tab on a whole number.
        // coerceIn keeps drags past either end on the first or last tab.
        val tabs = valueRange.endInclusive - valueRange.start + 1f
        val fromLeft = x / totalWidth() * tabs
        return (valueRange.start + (if (isRtl) tabs - fromLeft else fromLeft) - 0.5f).coerceIn(valueRange)
    }

    private fun release() {
        onDragStopped(dragValue)
        // Picks the nearest tab, so 2.4 settles on 2 and 2.5 on 3 because roundToInt rounds halves
        // up.
        val target = dragValue.roundToInt().toFloat().coerceIn(valueRange)
        animationScope.launch { animateTo(target) }
    }

    suspend fun animateTo(target: Float) {
        // If another animateTo interrupts this one, its cancellation ends this call and onSettled
        // is skipped.
        offset.animateTo(target)
        onSettled(offset.value)
    }
}

// A soft light at position(size) while the bar is pressed.
class TouchHighlight(scope: CoroutineScope, position: (Size) -> Offset) {
    /**
     * 0 at rest; drawModifier draws nothing until a press raises it.
     */
    private val strength = Animatable(0f)

    val gestureModifier: Modifier = pressGesture(this, strength, scope)

    val drawModifier: Modifier = Modifier.drawBehind {
        val alpha = strength.value
        if (alpha > 0f) {
            val center = position(size)
            val radius = size.height / 2f
            // The glow's radius is half the bar's height, and its centre alpha peaks at 0.35 at
            // full press.
            drawCircle(
                Brush.radialGradient(listOf(Color.White.copy(alpha = 0.35f * alpha), Color.Transparent), center, radius),
                radius,
                center
            )
        }
    }
}

// Runs progress up to 1 while any pointer is down, and back to 0 when all are up.
private fun pressGesture(key: Any, progress: Animatable<Float, AnimationVector1D>, scope: CoroutineScope): Modifier =
    Modifier.pointerInput(key) {
        awaitEachGesture {
            // requireUnconsumed = false lets the press register even when a drag detector or a
            // child has already consumed the down event.
            awaitFirstDown(requireUnconsumed = false)
            scope.launch { progress.animateTo(1f) }
            try {
                // Loops until an event has no pointer pressed, so with several fingers down the
                // progress stays up until the last one lifts.
                do {
                    val event = awaitPointerEvent()
                } while (event.changes.any { it.pressed })
            } finally {
                // Running in finally also covers a gesture that is cancelled mid-press, so the
                // progress always returns to 0.
                scope.launch { progress.animateTo(0f) }
            }
        }
    }

data class BarShadow(val color: Color, val alpha: Float)

// Draws the shadow behind the shape.
data class BarShadowElement(val shape: Shape, val shadow: BarShadow) : ModifierNodeElement<BarShadowNode>() {
    /**
     * The radius is fixed at 16.dp; only colour and alpha come from BarShadow.
     */
    private fun painter() = DropShadowPainter(shape, Shadow(16.dp, shadow.color, alpha = shadow.alpha))

    override fun create() = BarShadowNode(painter())

    override fun update(node: BarShadowNode) {
        // update runs only when shape or shadow differ, since the data class supplies equals.
        // invalidateDraw is what makes the new painter show.
        node.painter = painter()
        node.invalidateDraw()
    }
}

class BarShadowNode(var painter: DropShadowPainter) : Modifier.Node(), DrawModifierNode {
    override fun ContentDrawScope.draw() {
        // The shadow is painted before the content, so it sits behind it.
        with(painter) { draw(size) }
        drawContent()
    }
}

// A white tint over the shape that rises with progress.
fun Modifier.pressOverlay(shape: Shape, progress: () -> Float): Modifier = drawWithContent {
    drawContent()
    // At full progress the tint is 20 percent white over the content, limited to the shape's
    // outline.
    drawOutline(shape.createOutline(size, layoutDirection, this), Color.White, alpha = 0.2f * progress())
}

/**
 * Keyed on action, so a new lambda instance restarts the tap detector.
 */
fun Modifier.onTap(action: () -> Unit): Modifier = pointerInput(action) { detectTapGestures { action() } }

// Both backdrops as one, b over a.
class CombinedBackdrop(val a: Backdrop, val b: Backdrop) : Backdrop

/**
 * Keyed on a and b, so recompositions keep one CombinedBackdrop per pair.
 */
@Composable
fun rememberCombinedBackdrop(a: Backdrop, b: Backdrop): Backdrop = remember(a, b) { CombinedBackdrop(a, b) }
