// Stand-in for Compose's ComposableLambdaImpl (renamed): a remembered composable lambda that runs its current block.
package unnamed;

public class RememberedLambda implements Lambda2, Lambda3 {
    public final int key;
    public final boolean tracked;
    public FunctionBase block;

    public RememberedLambda(int key, boolean tracked, FunctionBase block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((ComposeFunction) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object a1, Object composer, Object changed) {
        return ((ComposableFunction3) block).invoke(a1, composer, changed);
    }
}
