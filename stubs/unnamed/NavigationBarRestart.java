// Stand-in for NavigationBar_OadGlvw's restart lambda (renamed): calls it again with the captured arguments.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class NavigationBarRestart implements Function2 {
    public UiModifier modifier;
    public long containerColor;
    public boolean showDivider;
    public boolean addNavigationBarsSpacer;
    public NavigationItemLayoutType layoutType;
    public Function3 content;
    public int changed;
    public int defaults;

    @Override
    public Object invoke(Object composer, Object changedArg) {
        NavigationBarKt.NavigationBar_OadGlvw(modifier, containerColor, showDivider, addNavigationBarsSpacer, layoutType,
                content, (ComposeContext) composer, ComposeFlags.updateFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
