// Stand-in for Compose's CompositionLocalKt (renamed): creating a local and providing a value for content.
package unnamed;

public final class CompositionLocals {
    private CompositionLocals() {
    }

    public static ProvidableLocal createLocal(ComposableFunction defaultFactory) {
        return new ProvidableLocal(defaultFactory);
    }

    public static void CompositionLocalProvider(ProvidedLocalValue value, ComposeFunction content, ComposeContext composer,
            int changed) {
        // The content's slot sits at bits 4-6 of changed; it moves down to the lambda's first slot.
        ((ComposeContextImpl) composer).provide(value, content, changed >> 3 & 0xe);
    }
}
