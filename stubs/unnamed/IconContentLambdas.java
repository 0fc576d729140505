// Stand-in for NavigationItemIcon's content lambda (renamed): runs navigationItemIconContent with the captured content.
package unnamed;

public final class IconContentLambdas implements Lambda3 {
    public final int kind;
    public Lambda3 content;

    public IconContentLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return NavigationBarKt.navigationItemIconContent(content, (BadgedScope) scope, (ComposeContext) composer,
                (Integer) changed);
    }
}
