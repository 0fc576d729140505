// Stand-in for Compose's Modifier.semantics (renamed).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Semantics {
    private Semantics() {
    }

    public static UiModifier semantics(UiModifier modifier, boolean mergeDescendants, Function1 properties) {
        // This only records properties, while Compose applies them to a semantics node.
        return modifier.then(new UiModifier("semantics", mergeDescendants, properties));
    }
}
