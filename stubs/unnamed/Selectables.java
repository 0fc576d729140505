// Stand-in for Compose's Modifier.selectable (renamed): records selected, enabled, role and the ClickAction a click runs.
package unnamed;

public final class Selectables {
    private Selectables() {
    }

    public static UiModifier selectable(UiModifier modifier, boolean selected, MutableInteractions interactionSource,
            Object indication, boolean enabled, RoleValue role, ClickAction onClick) {
        return modifier.then(new UiModifier("selectable", selected, enabled, role, onClick));
    }
}
