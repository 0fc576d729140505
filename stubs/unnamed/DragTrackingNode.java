// Stand-in for a renamed Compose drag node: the drag samples not yet handled and a velocity tracker per axis (x first).
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;
import kotlin.Pair;

public class DragTrackingNode {
    public final Queue<DragSample> samples = new ArrayDeque<>();
    public final Pair velocityTrackers = new Pair(new AxisVelocityTracker(), new AxisVelocityTracker());

    /** The oldest sample not yet handled, or null when there is none. */
    public static DragSample nextSample(Queue<DragSample> samples) {
        return samples.poll();
    }
}
