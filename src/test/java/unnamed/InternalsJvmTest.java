/*
 * Exercises coroutine and drag plumbing on the plain JVM by driving continuations and lambdas by
 * hand. A fake animation target captures the ShaderStep continuation so the test can resume it
 * itself. An executor that only queues runnables shows what ScopedCollector launches before
 * anything has run. CapturingInvoker is loaded with the fields a drag callback reads, then fed
 * samples and tracker points to check the running sum and velocities it keeps. One test only loads
 * a class, to run its static initialiser.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;

public class InternalsJvmTest {
    /**
     * Packs two floats into one long: the raw bits of x go in the high 32 bits and those of y in
     * the low 32. y is masked so that a negative y does not sign-extend over x. For example,
     * offset(1f, 1f) is 0x3F800000_3F800000.
     */
    private static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    @Test
    public void shaderStepStoresItsResultAndReentersAnimate() {
        List<ShaderStep> suspended = new ArrayList<>();
        List<Object> completed = new ArrayList<>();
        Continuation completion = new Continuation() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { completed.add(result); }
        };
        // Suspends on every call and keeps the continuation, so the test decides when the
        // animation finishes and with what value.
        AnimationTarget target = (x, y, spec, velocity, step) -> {
            suspended.add((ShaderStep) step);
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        };
        Ref.FloatRef brush = new Ref.FloatRef();
        // The suspended return shows that animate handed control to the target after storing its
        // state in the step.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), ShaderMotion.animate(brush, 1f, 2f, target, null, null, completion));
        ShaderStep step = suspended.get(0);
        // Resuming with a float re-enters animate at label 1, with that value as its result.
        step.resumeWith(0.75f);
        // Re-entered with the same step: no second animation, the stored result reaches the brush.
        assertEquals(1, suspended.size());
        assertEquals(0.75f, (Float) step.result, 0f);
        assertEquals(1, step.label);
        assertEquals(0.75f, brush.element, 0f);
        assertEquals(List.of(Unit.INSTANCE), completed);
    }

    @Test
    public void scopedCollectorLaunchesBothBlocksOnItsScope() {
        List<Runnable> queued = new ArrayList<>();
        Job job = JobKt.Job(null);
        // This dispatcher queues work instead of running it. Joined with a fresh job, it makes
        // launched coroutines children of that job while they stay idle until the list is run.
        CoroutineContext context = ExecutorsKt.from(queued::add).plus(job);
        List<Object> calls = new ArrayList<>();
        CollectTarget target = new CollectTarget() {};
        CollectOptions options = new CollectOptions() {};
        ScopedCollector collector = new ScopedCollector(target, (t, o) -> calls.add(List.of("source", t, o)),
                options, t -> calls.add(List.of("repository", t)), null);
        // The scope is a lambda that returns that context; the value returned is the job running
        // the repository block.
        Job repositoryJob = (Job) collector.invoke((CoroutineScope) () -> context, null);
        // Both are children of the scope's job, waiting on its dispatcher.
        assertEquals(List.of(), calls);
        assertEquals(2, SequencesKt.count(job.getChildren()));
        // Runs both queued starts on this thread; the recorded calls show the source block ran
        // before the repository block.
        queued.forEach(Runnable::run);
        assertEquals(List.of(List.of("source", target, options), List.of("repository", target)), calls);
        assertTrue(repositoryJob.isCompleted());
    }

    @Test
    public void coroutineTraceNamesInitialises() throws Exception {
        // Passing true makes forName run the static initialiser, so the test fails if that
        // initialiser throws.
        Class.forName("unnamed.CoroutineTraceNames", true, getClass().getClassLoader());
    }

    @Test
    public void dragSampleFeedsBothTrackersOnlyWhenOneIsWaiting() {
        DragTrackingNode node = new DragTrackingNode();
        // The callback takes its node, running sum, mapped value, axes and moved flag from these
        // five fields.
        CapturingInvoker invoker = new CapturingInvoker(1);
        Ref.ObjectRef sum = new Ref.ObjectRef();
        sum.element = new DragSample(0, offset(1f, 1f));
        Ref.FloatRef mapped = new Ref.FloatRef();
        Ref.BooleanRef moved = new Ref.BooleanRef();
        invoker.view = node;
        invoker.state = sum;
        invoker.animator = mapped;
        invoker.label = new DragAxis(true, true);
        invoker.target = moved;
        AxisVelocityTracker x = (AxisVelocityTracker) node.velocityTrackers.getFirst();
        AxisVelocityTracker y = (AxisVelocityTracker) node.velocityTrackers.getSecond();

        // With no queued samples, the call returns false and leaves the sum at (1, 1).
        assertEquals(false, invoker.invoke(0f));
        assertEquals(offset(1f, 1f), ((DragSample) sum.element).position);

        // Seeds both trackers at 0 ms and 5 ms, so the sample at 10 ms supplies their third point.
        // On x the points are 0, 1.5 and 3, a slope of 0.3 px per ms, which is 300 px per second.
        x.addDataPoint(0, 0f);
        y.addDataPoint(0, 0f);
        x.addDataPoint(5, 1.5f);
        y.addDataPoint(5, 2f);
        node.samples.add(new DragSample(10, offset(3f, 4f)));
        assertEquals(true, invoker.invoke(-5f));
        // Velocities of 3 and 4 px per 10 ms.
        assertEquals(300f, x.tracker.calculateVelocity(), 1f);
        assertEquals(400f, y.tracker.calculateVelocity(), 1f);
        // The sample's (3, 4) is added to the previous sum of (1, 1), giving (4, 5).
        assertEquals(offset(4f, 5f), ((DragSample) sum.element).position);
        assertEquals(-5f, mapped.element, 0f);
        assertFalse(moved.element);

        // A further sample at 20 ms; this time the callback reports a move and updates the mapped
        // value again.
        node.samples.add(new DragSample(20, offset(0f, 1f)));
        assertEquals(true, invoker.invoke(-5f));
        assertEquals(-6f, mapped.element, 0f);
        assertTrue(moved.element);
    }
}
