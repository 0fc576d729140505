/*
 * Drives a floating bottom bar in an off-screen ImageComposeScene with a manual clock, and reads
 * the selection both from callbacks and from rendered pixels. frame renders and then advances a
 * shared nanosecond clock by 16 ms. settle lets every animation finish and returns the last frame
 * as a bitmap. touch sends touch events stamped with the same clock in milliseconds. Tab bounds
 * come from semantics nodes with the Tab role, so the pixel probes in indicatorTab line up with
 * the real layout. The second test counts how many times item content is laid out, to see that the
 * blurred copy keeps its tabs at full size.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import org.jetbrains.skia.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Test
import top.yukonga.miuix.kmp.blur.rememberLayerBackdrop

class FloatingBottomBarTest {
    /**
     * The clock is in nanoseconds and only ever grows, so frames and pointer events stay in order
     * across the whole test.
     */
    private var time = 0L

    private fun ImageComposeScene.frame() = render(time).also { time += 16_000_000L }

    // Runs a second of frames, so every animation comes to rest.
    private fun ImageComposeScene.settle(): Bitmap {
        repeat(60) { frame() }
        return Bitmap.makeFromImage(frame())
    }

    /**
     * Converts the nanosecond frame clock into the millisecond timestamps that pointer events
     * carry.
     */
    private fun ImageComposeScene.touch(event: PointerEventType, at: Offset) =
        sendPointerEvent(event, at, timeMillis = time / 1_000_000L, type = PointerType.Touch)

    // The tab whose top edge is tinted against the bar just above it: the indicator covers the tab's
    // full height, but not the bar's 4dp padding.
    private fun indicatorTab(bitmap: Bitmap, tabs: List<Rect>): Int = tabs.indices.single { i ->
        val x = tabs[i].center.x.toInt()
        val inside = bitmap.getColor(x, tabs[i].top.toInt() + 6)
        val outside = bitmap.getColor(x, tabs[i].top.toInt() - 4)
        (0..16 step 8).sumOf { abs((inside shr it and 0xFF) - (outside shr it and 0xFF)) } > 12
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun tapAndDragSelectTheTabAndMoveTheIndicator() {
        // The blurred bar and the plain bar must behave the same way.
        for (blur in listOf(true, false)) {
            val selected = mutableListOf<Int>()
            val scene = ImageComposeScene(720, 360, Density(2f)) {
                FloatingBottomBarExample(blur, onSelected = { selected += it })
            }
            scene.settle()
            // Unmerged semantics nodes are used so that each tab reports its own bounds. Sorting
            // by left gives index 0 to the leftmost tab.
            val tabs = scene.semanticsOwners.flatMap { it.getAllSemanticsNodes(true) }
                .filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab }
                .map { it.boundsInRoot }
                .sortedBy { it.left }
            assertEquals(4, tabs.size)
            assertEquals(0, indicatorTab(scene.settle(), tabs))

            // A frame between press and release means the release carries a later timestamp than
            // the press.
            scene.touch(PointerEventType.Press, tabs[2].center)
            scene.frame()
            scene.touch(PointerEventType.Release, tabs[2].center)
            // The tap reports its tab once, on release.
            assertEquals(listOf(2), selected)
            assertEquals(2, indicatorTab(scene.settle(), tabs))

            // Starts on tab 0, which is not the selected one, and ends on tab 3.
            scene.touch(PointerEventType.Press, tabs[0].center)
            // Twenty moves of one twentieth each, with a frame after every move, so the drag
            // passes over tabs 1 and 2 on its way to tab 3.
            for (step in 1..20) {
                scene.touch(PointerEventType.Move, lerp(tabs[0].center, tabs[3].center, step / 20f))
                scene.frame()
            }
            scene.touch(PointerEventType.Release, tabs[3].center)
            // Only the end of the drag is reported; passing over tabs 1 and 2 adds nothing to the
            // list.
            assertEquals(listOf(2, 3), selected)
            assertEquals(3, indicatorTab(scene.settle(), tabs))
            // Each pass of the loop builds its own scene and closes it here, before the next pass
            // starts.
            scene.close()
        }
    }

    // At rest the blur's invisible copy keeps its tabs at full size, so the indicator has tabs to
    // show beneath it.
    @Test
    fun restingBlurCopyKeepsTabsAtFullSize() {
        // Keyed by an object remembered inside each composed item, so every distinct composition
        // of an item's content gets its own entry. The map keeps insertion order.
        val widths = mutableMapOf<Any, Float>()
        val scene = ImageComposeScene(720, 360, Density(2f)) {
            FloatingBottomBar(selectedIndex = 0, onSelected = {}, backdrop = rememberLayerBackdrop(), tabsCount = 2) {
                repeat(2) { index ->
                    FloatingBottomBarItem(selected = index == 0, onClick = {}) {
                        val key = remember { Any() }
                        Box(Modifier.size(20.dp).onGloballyPositioned { widths[key] = it.boundsInRoot().width })
                    }
                }
            }
        }
        scene.settle()
        scene.close()
        // Two tabs in the visible bar and two in the copy, each 20dp at density 2.
        assertEquals(listOf(40f, 40f, 40f, 40f), widths.values.toList())
    }
}
