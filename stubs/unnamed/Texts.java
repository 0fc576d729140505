// Stand-in for Compose's Text composable under a second renamed name: the same thing as TextComponents.
package unnamed;

public final class Texts extends TextComponents {
    private Texts() {
    }
}
