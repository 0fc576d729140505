// Stand-in for FloatingNavigationBarItem's restart lambda (renamed): calls it again with the captured arguments.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FloatingNavigationBarItemRestart implements Function2 {
    public boolean selected;
    public Function0 onClick;
    public ImageAsset icon;
    public String label;
    public UiModifier modifier;
    public boolean enabled;
    public ItemColors colors;
    public Function2 badge;
    public int changed;
    public int defaults;

    @Override
    public Object invoke(Object composer, Object changedArg) {
        NavigationBarKt.FloatingNavigationBarItem(selected, onClick, icon, label, modifier, enabled, colors, badge,
                (ComposeContext) composer, ComposeFlags.updateFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
