/*
 * Checks ModuleChecks and ModuleState against this JVM's own process under Robolectric. The test
 * reads its pid, process name and start time from /proc and builds reports for them with the
 * current session and build ids. It then changes one field at a time to show that a report counts
 * as active only when session, build, name, pid and start time all match.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModuleChecksTest {
    /**
     * Builds one report under the given target name, reported now with version 1, marked as
     * probed, with a live ProcessInspector.
     */
    private static ModuleState stateOf(String target, String session, String build, int pid, long start) {
        ModuleReport report = new ModuleReport(session, build, 1, pid, start, System.currentTimeMillis());
        return new ModuleState(Collections.singletonMap(target, report), true, new ProcessInspector());
    }

    @Test
    public void reportCountsOnlyForThisBootBuildAndLiveProcess() throws Exception {
        int pid = (int) ProcessHandle.current().pid();
        String cmdline = new String(Files.readAllBytes(Paths.get("/proc/self/cmdline")));
        // cmdline separates arguments with NUL bytes; the first argument is the process name.
        String name = cmdline.substring(0, cmdline.indexOf('\0'));
        String stat = new String(Files.readAllBytes(Paths.get("/proc/self/stat")));
        // The text after the last ')' starts at field 3 of stat, so index 19 is field 22, the
        // start time in clock ticks. Using the last ')' keeps a name that contains ')' from
        // shifting the fields.
        long start = Long.parseLong(stat.substring(stat.lastIndexOf(')') + 2).split(" ")[19]);
        String session = ModuleChecks.currentSessionId();
        String build = ModuleChecks.currentBuildId();
        assertEquals(36, session.length());
        assertFalse(build.isEmpty());

        assertTrue(new ProcessInspector().findProcesses(name).contains(pid));
        assertTrue(stateOf(name, session, build, pid, start).isActive(name));
        // The same pid started at another time is another process.
        assertFalse(stateOf(name, session, build, pid, start + 1).isActive(name));
        // A target name whose processes do not include this pid is not active.
        assertFalse(stateOf("android", session, build, pid, start).isActive("android"));
        // An older build of the module is still allowed, but not active.
        ModuleState oldBuild = stateOf(name, session, build + "0", pid, start);
        assertFalse(oldBuild.isActive(name));
        assertTrue(oldBuild.isAllowed(name));
        assertFalse(ModuleChecks.isReportActive(new ModuleReport("other-boot", build, 1, pid, start, 1L)));
        // With no package info both build ids are empty, and an empty one never matches.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("io.github.soldatec.honoradvanced");
        assertEquals("", ModuleChecks.currentBuildId());
        assertFalse(ModuleChecks.isReportActive(new ModuleReport(session, "", 1, pid, start, 1L)));
    }
}
