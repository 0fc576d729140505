// Stand-in for the described item icon lambdas (renamed, merged): kind 0 runs navigationBarItemLabeledIcon, kind 1 floatingNavigationBarItemIcon.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ItemIconLambdas implements Function3 {
    public final int kind;
    public long color;
    public ImageAsset icon;
    public String description;

    public ItemIconLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        if (kind == 0) {
            return NavigationBarKt.navigationBarItemLabeledIcon(color, icon, description, (UiModifier) modifier,
                    (ComposeContext) composer, (Integer) changed);
        }
        return NavigationBarKt.floatingNavigationBarItemIcon(color, icon, description, (UiModifier) modifier,
                (ComposeContext) composer, (Integer) changed);
    }
}
