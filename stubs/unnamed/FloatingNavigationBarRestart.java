// Stand-in for FloatingNavigationBar_ZNt0Pmw's restart lambda (renamed): calls it again with the captured arguments.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FloatingNavigationBarRestart implements Function2 {
    public UiModifier modifier;
    public long containerColor;
    public float cornerRadius;
    public HorizontalAlign alignment;
    public float horizontalPadding;
    public float shadowElevation;
    public boolean showBorder;
    public boolean respectCaptionBar;
    public Function2 content;
    public int changed;
    public int defaults;

    @Override
    public Object invoke(Object composer, Object changedArg) {
        NavigationBarKt.FloatingNavigationBar_ZNt0Pmw(modifier, containerColor, cornerRadius, alignment,
                horizontalPadding, shadowElevation, showBorder, respectCaptionBar, content, (ComposeContext) composer,
                ComposeFlags.updateFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
