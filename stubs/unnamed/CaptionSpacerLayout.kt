// Stand-in for NavigationBar's spacer layout lambda (renamed): full width, as high as the navigation-bar padding plus the caption padding.
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

class CaptionSpacerLayout : (Any?, Any?, Any?) -> Any? {
    @JvmField
    var navigationBarsPadding = 0f

    @JvmField
    var captionPadding: StateValue? = null

    override fun invoke(a1: Any?, a2: Any?, a3: Any?): Any? {
        val scope = a1 as MeasureScope
        val width = (a3 as Constraints).maxWidth
        val height = with(scope) { (navigationBarsPadding + (captionPadding!!.value as DpValue).value).dp.roundToPx() }
        val placeable = (a2 as Measurable).measure(Constraints.fixed(width, height))
        return scope.layout(width, height) { placeable.placeRelative(0, 0) }
    }
}
