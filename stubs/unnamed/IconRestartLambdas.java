// Stand-in for NavigationItemIcon's restart lambda (renamed): calls it again with the captured arguments.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class IconRestartLambdas implements Function2 {
    public final int kind;
    public Function2 badge;
    public UiModifier modifier;
    public Function3 content;
    public int changed;
    public int defaults;

    public IconRestartLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        NavigationBarKt.NavigationItemIcon(badge, modifier, content, (ComposeContext) composer,
                ComposeFlags.updateFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
