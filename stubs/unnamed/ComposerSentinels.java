// Stand-in for Compose's Composer.Companion (renamed): holds the empty-slot marker.
package unnamed;

public final class ComposerSentinels {
    public static final EmptySentinel empty = new EmptySentinel();

    private ComposerSentinels() {
    }
}
