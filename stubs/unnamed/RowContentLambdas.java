// Stand-in for NavigationBar's row content lambda (renamed): runs navigationBarRowContent with the captured content.
package unnamed;

public final class RowContentLambdas implements Lambda2 {
    public final int kind;
    public Lambda3 content;

    public RowContentLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return NavigationBarKt.navigationBarRowContent(content, (ComposeContext) composer, (Integer) changed);
    }
}
