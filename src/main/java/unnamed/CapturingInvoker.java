package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import io.github.soldatec.honoradvanced.SettingsActivity;

import java.lang.invoke.VarHandle;

/** Kind 0: attaches a popup host and returns its dispose action; kind 1: feeds a drag sample to the velocity trackers; other kinds forward to SettingsActivity. */
public final class CapturingInvoker implements Function1 {
    /**
     * kind selects the branch of invoke and the types the five Object fields are cast to; a field
     * of the wrong type throws ClassCastException.
     */
    public final int kind;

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
                PopupOptions scope = (PopupOptions) animator;
                String str = (String) label;
                LayoutDir direction = (LayoutDir) target;
                DisposeScope disposeScope = (DisposeScope) value;
                // The host is added to the window manager before its parameters are updated, and
                // the returned action keeps the host as its target.
                host.windowManager.addView(host, host.windowParams);
                host.updateParameters(onDismiss, scope, str, direction);
                DisposeAction action = new DisposeAction(2);
                action.target = host;
                // The fence orders the write of action.target before the action is handed out.
                VarHandle.storeStoreFence();
                return action;
            }
            case 1: {
                DragTrackingNode node = (DragTrackingNode) view;
                Ref.ObjectRef ref = (Ref.ObjectRef) state;
                Ref.FloatRef ref2 = (Ref.FloatRef) animator;
                DragAxis ref3 = (DragAxis) label;
                Ref.BooleanRef ref4 = (Ref.BooleanRef) target;
                float newValue = (float) (Float) value;
                DragSample sample = DragTrackingNode.nextSample(node.samples);
                boolean z = true;
                if (sample != null) {
                    Pair trackers = node.velocityTrackers;
                    long uptime = sample.uptime;
                    long position = sample.position;
                    ((AxisVelocityTracker) trackers.getFirst()).addDataPoint(uptime, Float.intBitsToFloat((int) (position >> 32)));
                    ((AxisVelocityTracker) trackers.getSecond()).addDataPoint(uptime, Float.intBitsToFloat((int) (position & 4294967295L)));
                    DragSample merged = ((DragSample) ref.element).plus(sample);
                    ref.element = merged;
                    ref2.element = ref3.toFloat(ref3.mapOffset(merged.position));
                    // The flag is true when the mapped value minus newValue is not zero.
                    ref4.element = ref2.element - newValue != 0.0f;
                }
                // True only when a sample was taken; with no sample, every captured box is left
                // unchanged.
                return Boolean.valueOf(sample != null ? z : false);
            }
            default: {
                Object result = SettingsActivity.applyOptionEntry((SettingsActivity) view, (Function0) state, (IntState) animator, (IntState) label, (IntState) target, (OptionEntry) value);
                return result;
            }
        }
    }
}
