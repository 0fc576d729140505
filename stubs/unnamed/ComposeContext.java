// Stand-in for Compose's Composer interface (renamed): the composer a composable receives; ComposeContextImpl is the one that does the work.
package unnamed;

public interface ComposeContext {
}
