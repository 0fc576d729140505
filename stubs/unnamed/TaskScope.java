// Stand-in for kotlinx.coroutines.CoroutineScope (renamed): it is one.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
}
