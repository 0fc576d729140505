// Stand-in for Compose's ScopeUpdateScope (renamed): the block the code leaves to run its call again.
package unnamed;

public final class RestartScope {
    public ComposeFunction updateBlock;
}
