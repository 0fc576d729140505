// Stand-in for Kotlin and Compose top-level functions under one renamed name: launch hands on to kotlinx-coroutines, invalidateDraw asks the node's owner to draw again.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class SharedOps {
    /** defaults is Kotlin's default-argument mask: bit 1 set means no context of its own. */
    public static Job launch(TaskScope scope, CoroutineContext context, SuspendLambdaBase block, int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /** A node that is not attached has nothing to draw yet. */
    public static void invalidateDraw(ModifierNodeBase node) {
        if (node.owner != null) {
            node.owner.invalidate();
        }
    }
}
