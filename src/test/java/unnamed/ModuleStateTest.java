/*
 * Builds a ModuleState over hand-made ModuleReports: one for this JVM's own process, and others
 * that differ in build, session, age or timestamp. Each query is then checked against them. The
 * installed package's lastUpdateTime of 1234 supplies the build id that the reports are compared
 * with. A second state without a ProcessInspector shows that process checks then fail or answer
 * null. The last part checks value equality and the printed form.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModuleStateTest {
    @Test
    public void answersOnReportsMadeForIt() throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = "io.github.soldatec.honoradvanced";
        info.lastUpdateTime = 1234L;
        // The current build id comes from this package, so a report carrying "1234" counts as the
        // same build.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        String session = ModuleChecks.currentSessionId();
        assertFalse(session.isEmpty());
        // This JVM is the process the live report names.
        int pid = (int) ProcessHandle.current().pid();
        String stat = new String(Files.readAllBytes(Paths.get("/proc/self/stat")));
        long start = Long.parseLong(stat.substring(stat.lastIndexOf(')') + 2).split(" ")[19]);
        String self = new String(Files.readAllBytes(Paths.get("/proc/self/cmdline"))).split("\0")[0];
        long now = System.currentTimeMillis();

        Map reports = new HashMap();
        // A fresh report, one second old, naming this JVM's process name, pid and start time.
        reports.put(self, new ModuleReport(session, "1234", 219, pid, start, now - 1000));
        // The same process but an older build, version 220, and about 400 seconds old.
        reports.put("old", new ModuleReport(session, "9", 220, pid, start, now - 400000));
        // A report from another session, stamped five seconds in the future.
        reports.put("foreign", new ModuleReport("other-boot", "1234", 5, pid, start, now + 5000));
        // A reportedAt of 0 means no report time was given.
        reports.put("unset", new ModuleReport(session, "1234", 1, pid, start, 0));
        ModuleState state = new ModuleState(reports, true, new ProcessInspector());

        assertTrue(state.hasAnyActive());
        assertTrue(state.isActive(self));
        assertTrue(state.isAllowed(self));
        assertTrue(state.isSameBuild(self));
        assertFalse(state.isExpired(self));
        assertTrue(state.getElapsedMillis(self) >= 1000);
        assertTrue(state.isVersionSupported(self));
        // hasProcesses is a nullable Boolean; it is true or false only when a process lookup could
        // run.
        assertEquals(Boolean.TRUE, state.hasProcesses(self));
        assertEquals(Boolean.FALSE, state.hasProcesses("no.such.process"));

        assertFalse(state.isActive("old"));
        // The expiry limit lies somewhere between one second and 400 seconds of age.
        assertTrue(state.isExpired("old"));
        assertFalse(state.isSameBuild("old"));
        assertFalse(state.isVersionSupported("old"));
        assertFalse(state.isAllowed("old"));

        assertFalse(state.isExpired("foreign"));
        assertFalse(state.isAllowed("foreign"));
        assertTrue(state.isSameBuild("foreign"));
        // A report stamped in the future gives an elapsed time of 0, never a negative value.
        assertEquals(Long.valueOf(0), state.getElapsedMillis("foreign"));
        assertFalse(state.isVersionSupported("foreign"));

        // A zero timestamp gives no elapsed time at all, the same answer as a missing target.
        assertNull(state.getElapsedMillis("unset"));
        assertTrue(state.isVersionSupported("unset"));

        assertFalse(state.isActive("missing"));
        assertNull(state.getElapsedMillis("missing"));

        // Without an inspector no process can be confirmed alive, so even the fresh report is
        // neither active nor allowed, and hasProcesses answers null.
        ModuleState noProcessor = new ModuleState(reports, true, null);
        assertFalse(noProcessor.isActive(self));
        assertFalse(noProcessor.isAllowed(self));
        assertNull(noProcessor.hasProcesses(self));
        reports.remove(self);
        reports.remove("unset");
        // Only the old and foreign reports remain, and neither is active.
        assertFalse(noProcessor.hasAnyActive());
        assertFalse(ModuleState.EMPTY.hasAnyActive());

        ModuleState one = new ModuleState(Map.of("t", new ModuleReport("s", "b", 3, 4, 5L, 6L)), true, null);
        assertEquals(one, new ModuleState(Map.of("t", new ModuleReport("s", "b", 3, 4, 5L, 6L)), true, null));
        assertNotEquals(one, new ModuleState(Map.of("t", new ModuleReport("s", "b", 3, 4, 5L, 7L)), true, null));
        // The printed form lists every component in order, including the nested report.
        assertEquals("ModuleState(reports={t=ModuleReport(sessionId=s, buildId=b, versionCode=3, processId=4,"
                + " processStart=5, reportedAt=6)}, probed=true, proc=null)", one.toString());
    }
}
