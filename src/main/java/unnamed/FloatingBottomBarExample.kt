/*
 * Shows FloatingBottomBar in use and renders it offscreen to PNG files. The page Box records
 * itself into a layer backdrop, which is passed to the bar as backdrop. The selection lives in one
 * remembered int; the bar reports a choice through onSelected, which updates that int and forwards
 * it to the caller. main composes the example without a window through ImageComposeScene, once
 * with blur and once without.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.io.File
import org.jetbrains.skia.EncodedImageFormat
import top.yukonga.miuix.kmp.blur.layerBackdrop
import top.yukonga.miuix.kmp.blur.rememberLayerBackdrop

/**
 * The labels give both the tab count and the page title, so adding a label adds a tab.
 */
val exampleTabs = listOf("Home", "Modules", "Logs", "Settings")

// A page with a floating bottom bar of four tabs; the page is the bar's backdrop.
@Composable
fun FloatingBottomBarExample(isBlurEnabled: Boolean, initialIndex: Int = 0, onSelected: (Int) -> Unit = {}) {
    // initialIndex only seeds the state; because remember has no key, later changes to it are
    // ignored.
    var selected by remember { mutableIntStateOf(initialIndex) }
    val backdrop = rememberLayerBackdrop()
    Box(Modifier.fillMaxSize()) {
        Box(
            Modifier
                .fillMaxSize()
                .layerBackdrop(backdrop)
                .background(Brush.linearGradient(listOf(Color(0xFFFFD3A5), Color(0xFF9AD0EC))))
        ) {
            // selected indexes exampleTabs here, so it must stay below exampleTabs.size.
            BasicText("Page ${exampleTabs[selected]}", Modifier.padding(24.dp), TextStyle(fontSize = 22.sp))
        }
        // Each item calls the bar's onTabClick with its own index instead of setting selected
        // itself, and the bar passes the choice back through onSelected.
        FloatingBottomBar(
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 24.dp),
            selectedIndex = selected,
            onSelected = { selected = it; onSelected(it) },
            backdrop = backdrop,
            tabsCount = exampleTabs.size,
            isBlurEnabled = isBlurEnabled
        ) { onTabClick ->
            exampleTabs.forEachIndexed { index, label ->
                FloatingBottomBarItem(selected = selected == index, onClick = { onTabClick(index) }, modifier = Modifier.width(72.dp)) {
                    // Black unless something above provides another colour.
                    val color = LocalContentColor.current
                    Box(Modifier.size(22.dp).background(color, CircleShape))
                    BasicText(label, style = TextStyle(color = color, fontSize = 11.sp))
                }
            }
        }
    }
}

// Renders the example with blur on and off to PNG files in the folder given (default target/example).
fun main(args: Array<String>) {
    // mkdirs creates any missing parent folders, and an existing folder is reused.
    val dir = File(args.getOrElse(0) { "target/example" }).apply { mkdirs() }
    for (blur in listOf(true, false)) {
        // 720 by 360 px at density 2 is a page of 360 by 180 dp, with tab 1, Modules, selected at
        // the start.
        val scene = ImageComposeScene(720, 360, Density(2f)) { FloatingBottomBarExample(blur, initialIndex = 1) }
        // The first frames lay the bar out; the indicator appears once the tab width is known.
        var image = scene.render(0)
        // Timestamps are in nanoseconds 16 ms apart, so 30 frames after the first cover about 0.48
        // s; only the last image is kept.
        for (frame in 1..30) image = scene.render(frame * 16_000_000L)
        val file = File(dir, if (blur) "floating-bottom-bar-blur.png" else "floating-bottom-bar.png")
        // encodeToData may return null, and !! turns that into an exception instead of an empty
        // file.
        file.writeBytes(image.encodeToData(EncodedImageFormat.PNG)!!.bytes)
        println(file)
        scene.close()
    }
}
