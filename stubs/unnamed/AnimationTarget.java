// Stand-in for Compose's Animatable (renamed): animateTo suspends until it reaches (x, y) and gives the value it ended at.
package unnamed;

import kotlin.coroutines.Continuation;

public interface AnimationTarget {
    Object animateTo(float x, float y, Object animationSpec, Object initialVelocity, Continuation completion);
}
