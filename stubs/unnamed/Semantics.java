// Stand-in for Compose's Modifier.semantics (renamed).
package unnamed;

public final class Semantics {
    private Semantics() {
    }

    public static UiModifier semantics(UiModifier modifier, boolean mergeDescendants, ComposableFunction1 properties) {
        return modifier.then(new UiModifier("semantics", mergeDescendants, properties));
    }
}
