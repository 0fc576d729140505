// Stand-in for Compose's ComposableLambdaImpl as created statically (renamed): the same thing as RememberedLambda.
package unnamed;

public class ComposableBlock extends RememberedLambda {
    public ComposableBlock(int key, boolean tracked, FunctionBase block) {
        super(key, tracked, block);
    }
}
