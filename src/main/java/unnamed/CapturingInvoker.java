/*
 * Runs one of three callbacks, selected by kind, on a single argument using five untyped captured
 * slots whose meaning depends on that kind. Kind 0 shows a popup and hands back a disposal object.
 * Kind 1 pulls the next pointer sample, feeds it to per-axis velocity trackers and reports
 * movement through shared Ref cells. Other kinds delegate to SettingsActivity.
 */
package unnamed;

import io.github.soldatec.honoradvanced.SettingsActivity;

import java.lang.invoke.VarHandle;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/** Kind 0: attaches a popup host and returns its dispose action; kind 1: feeds a drag sample to the velocity trackers; other kinds forward to SettingsActivity. */
public final class CapturingInvoker implements Function1 {
    public final int kind;

    /**
     * These five slots are cast differently by each branch, so the caller must fill them with the
     * types that branch expects.
     */
    public Object view;
    public Object state;
    public Object animator;
    public Object label;
    public Object target;

    public CapturingInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                PopupHost host = (PopupHost) view;
                Function0 onDismiss = (Function0) state;
                PopupOptions options = (PopupOptions) animator;
                String testTag = (String) label;
                LayoutDir direction = (LayoutDir) target;
                DisposeScope disposeScope = (DisposeScope) value;
                // The host view is added to the window before its parameters are updated, so the
                // update acts on an attached view.
                host.windowManager.addView(host, host.windowParams);
                host.updateParameters(onDismiss, options, testTag, direction);
                DisposeAction action = new DisposeAction(2);
                action.target = host;
                // Orders the write of action.target before the store that publishes the action, so
                // a reader on another thread does not see an action without its host.
                VarHandle.storeStoreFence();
                return action;
            }
            case 1: {
                DragTrackingNode node = (DragTrackingNode) view;
                Ref.ObjectRef sum = (Ref.ObjectRef) state;
                Ref.FloatRef mapped = (Ref.FloatRef) animator;
                DragAxis axis = (DragAxis) label;
                Ref.BooleanRef moved = (Ref.BooleanRef) target;
                float newValue = (Float) value;
                // Returns null when no sample is pending; the branch then changes nothing and
                // reports false.
                DragSample sample = DragTrackingNode.nextSample(node.samples);
                if (sample != null) {
                    Pair trackers = node.velocityTrackers;
                    long uptime = sample.uptime;
                    // The position packs two floats: x in the high 32 bits and y in the low 32
                    // bits. For example, 0x3F80000040000000 unpacks to x = 1.0 and y = 2.0.
                    long position = sample.position;
                    ((AxisVelocityTracker) trackers.getFirst()).addDataPoint(uptime, Float.intBitsToFloat((int) (position >> 32)));
                    ((AxisVelocityTracker) trackers.getSecond()).addDataPoint(uptime, Float.intBitsToFloat((int) (position & 4294967295L)));
                    // Accumulates samples into the running total in sum, so mapped is computed
                    // from the total offset and not from this single sample.
                    DragSample merged = ((DragSample) sum.element).plus(sample);
                    sum.element = merged;
                    mapped.element = axis.toFloat(axis.mapOffset(merged.position));
                    // The flag is true when the mapped value minus newValue is not zero.
                    moved.element = mapped.element - newValue != 0.0f;
                }
                // True means a sample was consumed and the Ref cells were updated.
                return Boolean.valueOf(sample != null);
            }
            default: {
                return SettingsActivity.applyOptionEntry((SettingsActivity) view, (Function0) state, (IntState) animator, (IntState) label, (IntState) target, (OptionEntry) value);
            }
        }
    }
}
