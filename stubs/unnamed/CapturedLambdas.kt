// Stand-in for NavigationBarKt's capturing lambdas (renamed, merged): kind 3 runs navigationItemIconBadge with the captured badge, kind 4 places its content below the captured top-padding state.
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

class CapturedLambdas(@JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    @JvmField
    var captured: Any? = null

    override fun invoke(a1: Any?, a2: Any?, a3: Any?): Any? {
        if (kind == 3) {
            return NavigationBarKt.navigationItemIconBadge(captured as Function2<*, *, *>?, a1 as BadgedScope, a2 as ComposeContext, a3 as Int)
        }
        val scope = a1 as MeasureScope
        val placeable = (a2 as Measurable).measure(a3 as Constraints)
        val top = with(scope) { ((captured as StateValue).value as DpValue).value.dp.roundToPx() }
        return scope.layout(placeable.width, placeable.height + top) { placeable.placeRelative(0, top) }
    }
}
