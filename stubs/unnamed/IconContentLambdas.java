// Stand-in for NavigationItemIcon's content lambda (renamed): runs navigationItemIconContent with the captured content.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class IconContentLambdas implements Function3 {
    public final int kind;
    public Function3 content;

    public IconContentLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return NavigationBarKt.navigationItemIconContent(content, (BadgedScope) scope, (ComposeContext) composer,
                (Integer) changed);
    }
}
