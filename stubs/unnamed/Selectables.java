// Stand-in for Compose's Modifier.selectable (renamed): records selected, enabled, role and the onClick a click runs.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Selectables {
    private Selectables() {
    }

    public static UiModifier selectable(UiModifier modifier, boolean selected, MutableInteractions interactionSource,
            Object indication, boolean enabled, RoleValue role, Function0 onClick) {
        // interactionSource and indication are dropped, while Compose uses them for indication.
        return modifier.then(new UiModifier("selectable", selected, enabled, role, onClick));
    }
}
