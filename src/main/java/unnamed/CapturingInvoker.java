package unnamed;

import io.github.soldatec.honoradvanced.SettingsActivity;

import java.lang.invoke.VarHandle;

/** Kind 0: attaches a popup host and returns its dispose action; kind 1: feeds a drag sample to the velocity trackers; other kinds forward to SettingsActivity. */
public final class CapturingInvoker implements ComposableFunction1 {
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
                ComposableFunction onDismiss = (ComposableFunction) state;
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
                ValueRef ref = (ValueRef) state;
                FloatBox ref2 = (FloatBox) animator;
                DragAxis ref3 = (DragAxis) label;
                BooleanBox ref4 = (BooleanBox) target;
                float newValue = (float) (Float) value;
                DragSample sample = DragTrackingNode.nextSample(node.samples);
                boolean z = true;
                if (sample != null) {
                    PairHolder trackers = node.velocityTrackers;
                    long uptime = sample.uptime;
                    long position = sample.position;
                    ((AxisVelocityTracker) trackers.first).addDataPoint(uptime, Float.intBitsToFloat((int) (position >> 32)));
                    ((AxisVelocityTracker) trackers.second).addDataPoint(uptime, Float.intBitsToFloat((int) (position & 4294967295L)));
                    DragSample merged = ((DragSample) ref.value).plus(sample);
                    ref.value = merged;
                    ref2.value = ref3.toFloat(ref3.mapOffset(merged.position));
                    // The flag is true when the mapped value minus newValue is not treated as zero
                    // by FloatChecks.isZero.
                    ref4.value = !FloatChecks.isZero(ref2.value - newValue);
                }
                // True only when a sample was taken; with no sample, every captured box is left
                // unchanged.
                return Boolean.valueOf(sample != null ? z : false);
            }
            default: {
                Object result = SettingsActivity.applyOptionEntry((SettingsActivity) view, (ComposableFunction) state, (IntState) animator, (IntState) label, (IntState) target, (OptionEntry) value);
                return result;
            }
        }
    }
}
