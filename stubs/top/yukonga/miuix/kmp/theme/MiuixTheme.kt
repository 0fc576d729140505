// Stand-in for Miuix's theme: MiuixTheme.colorScheme with the colours FloatingBottomBar.kt reads.
package top.yukonga.miuix.kmp.theme

import androidx.compose.ui.graphics.Color

class ColorScheme(val onSurface: Color, val primary: Color, val surface: Color)

object MiuixTheme {
    val colorScheme = ColorScheme(Color(0xFF1A1A1A), Color(0xFF3482FF), Color(0xFFFFFFFF))
}
