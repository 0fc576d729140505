// Stand-in for the item's measure lambda (renamed): kind 0 measures the item and places it as it is.
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class MeasureLambdas(@JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(a1: Any?, a2: Any?, a3: Any?): Any? {
        val placeable = (a2 as Measurable).measure(a3 as Constraints)
        return (a1 as MeasureScope).layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
    }
}
