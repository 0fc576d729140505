// Stand-in for Compose's ComposableLambdaKt (renamed): remembers a composable lambda and updates its block.
package unnamed;

import kotlin.Function;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static RememberedLambda rememberComposableLambda(int key, boolean tracked, Function block,
            ComposeContext composer, int changed) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        Object remembered = impl.rememberedValue();
        RememberedLambda lambda;
        // Compose reads this slot inside its own group keyed by key; here it comes from the
        // caller's group.
        if (remembered == ComposerSentinels.empty) {
            lambda = new RememberedLambda(key, tracked, block);
            impl.updateRememberedValue(lambda);
        } else {
            lambda = (RememberedLambda) remembered;
            lambda.block = block;
        }
        return lambda;
    }
}
