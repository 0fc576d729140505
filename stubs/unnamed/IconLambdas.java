// Stand-in for NavigationBarItem's icon lambdas (renamed, merged): kind 0 runs navigationBarItemIcon, kind 1 navigationBarItemSelectedLabelIcon.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class IconLambdas implements Function3 {
    public final int kind;
    public long color;
    public ImageAsset icon;

    public IconLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        if (kind == 0) {
            return NavigationBarKt.navigationBarItemIcon(color, icon, (UiModifier) modifier, (ComposeContext) composer,
                    (Integer) changed);
        }
        return NavigationBarKt.navigationBarItemSelectedLabelIcon(color, icon, (UiModifier) modifier,
                (ComposeContext) composer, (Integer) changed);
    }
}
