// Stand-in for Compose's currentCompositeKeyHashCode (renamed): a hash of the current place in the composition.
package unnamed;

public final class CompositeKeys {
    private CompositeKeys() {
    }

    public static long getCurrentCompositeKeyHashCode(ComposeContext composer, int changed) {
        return ((ComposeContextImpl) composer).getCompositeKeyHashCode();
    }
}
