/*
 * Finds processes by reading /proc directly. A pid matches when the first argument of its cmdline
 * equals the target's process name, and matches() also requires the start time from stat to agree.
 * Unreadable files fall back to "" and -1 instead of throwing.
 */
package unnamed;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Looks up running processes in /proc by name; the target "android" is the system_server process. */
public final class ProcessInspector {
    /** True when pid runs target and started at start (clock ticks after boot, field 22 of its stat). */
    public boolean matches(int pid, long start, String target) {
        // The name check runs first, so stat is read only for a process whose name already fits.
        return processName(pid).equals(processOf(target)) && startTime(pid) == start;
    }

    public List<Integer> findProcesses(String target) {
        List<Integer> pids = new ArrayList<>();
        File[] dirs = new File("/proc").listFiles();
        if (dirs == null) return pids;
        for (File dir : dirs) {
            // Only all-digit entries are pid directories; entries such as self are skipped.
            if (!dir.getName().matches("\\d+")) continue;
            int pid = Integer.parseInt(dir.getName());
            if (processName(pid).equals(processOf(target))) pids.add(pid);
        }
        return pids;
    }

    /** The process name a scope runs as. */
    public static String processOf(String target) {
        return "android".equals(target) ? "system_server" : target;
    }

    /** The first argument of the process's cmdline, or "" when it cannot be read. */
    private static String processName(int pid) {
        try {
            String cmdline = new String(Files.readAllBytes(new File("/proc/" + pid + "/cmdline").toPath()));
            int end = cmdline.indexOf('\0');
            return end < 0 ? cmdline : cmdline.substring(0, end);
        } catch (Throwable t) {
            return "";
        }
    }

    /** Field 22 of /proc/pid/stat, counted after the name in parentheses; -1 when it cannot be read. */
    private static long startTime(int pid) {
        try {
            String stat = new String(Files.readAllBytes(new File("/proc/" + pid + "/stat").toPath()));
            // Skipping past the last ')' and the space after it copes with names that hold spaces
            // or parentheses. Token 0 is then field 3, so index 19 is field 22.
            return Long.parseLong(stat.substring(stat.lastIndexOf(')') + 2).split(" ")[19]);
        } catch (Throwable t) {
            return -1L;
        }
    }
}
