// Stand-in for Compose's MutableInteractionSource (renamed).
package unnamed;

public final class MutableInteractions extends InteractionRef {
}
