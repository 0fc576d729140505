// Stand-in for Compose's DisposableEffectScope (renamed): what a DisposableEffect block receives.
package unnamed;

public final class DisposeScope {
}
