// Stand-in for Compose's InteractionSource (renamed).
package unnamed;

public class InteractionRef {
}
