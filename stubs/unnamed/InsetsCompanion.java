// Stand-in for Compose's WindowInsets.Companion (renamed): the receiver of the system insets getters.
package unnamed;

public final class InsetsCompanion {
    public static final InsetsCompanion INSTANCE = new InsetsCompanion();

    private InsetsCompanion() {
    }
}
