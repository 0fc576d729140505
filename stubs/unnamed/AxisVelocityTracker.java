// Stand-in for Compose's VelocityTracker1D (renamed): hands on to it.
package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

public final class AxisVelocityTracker {
    public final VelocityTracker1D tracker = new VelocityTracker1D();

    public void addDataPoint(long timeMillis, float value) {
        tracker.addDataPoint(timeMillis, value);
    }
}
