// Stand-in for NavigationBar's row content lambda (renamed): runs navigationBarRowContent with the captured content.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RowContentLambdas implements Function2 {
    public final int kind;
    public Function3 content;

    public RowContentLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return NavigationBarKt.navigationBarRowContent(content, (ComposeContext) composer, (Integer) changed);
    }
}
