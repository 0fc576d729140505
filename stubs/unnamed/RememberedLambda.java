// Stand-in for Compose's ComposableLambdaImpl (renamed): a remembered composable lambda that runs its current block.
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class RememberedLambda implements Function2, Function3 {
    public final int key;
    public final boolean tracked;
    public Function block;

    public RememberedLambda(int key, boolean tracked, Function block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unlike Compose's ComposableLambdaImpl, there is no restart group or read tracking, and
        // changed passes through as given.
        return ((Function2) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object a1, Object composer, Object changed) {
        return ((Function3) block).invoke(a1, composer, changed);
    }
}
