// Stand-in for Compose's ComposableLambdaImpl as created statically (renamed): the same thing as RememberedLambda.
package unnamed;

import kotlin.Function;

public class ComposableBlock extends RememberedLambda {
    public ComposableBlock(int key, boolean tracked, Function block) {
        super(key, tracked, block);
    }
}
