// Stand-in for Compose's ScopeUpdateScope (renamed): the block the code leaves to run its call again.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RestartScope {
    public Function2 updateBlock;
}
