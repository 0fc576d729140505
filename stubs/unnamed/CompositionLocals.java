// Stand-in for Compose's CompositionLocalKt (renamed): creating a local and providing a value for content.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CompositionLocals {
    private CompositionLocals() {
    }

    public static ProvidableLocal createLocal(Function0 defaultFactory) {
        return new ProvidableLocal(defaultFactory);
    }

    public static void CompositionLocalProvider(ProvidedLocalValue value, Function2 content, ComposeContext composer,
            int changed) {
        // The content's slot sits at bits 4-6 of changed; it moves down to the lambda's first slot.
        ((ComposeContextImpl) composer).provide(value, content, changed >> 3 & 0xe);
    }
}
