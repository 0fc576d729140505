/*
 * Decides whether a hooked process's report is current by comparing it with this boot's id and
 * with the install time of the module's package. Both ids read as "" on any failure, and an empty
 * id never matches, so when either value cannot be read the report counts as inactive.
 */
package unnamed;

import android.app.AndroidAppHelper;

import java.nio.file.Files;
import java.nio.file.Paths;

/** Checks a report against this boot and this build of the module. */
public final class ModuleChecks {
    private ModuleChecks() {
    }

    /** A report is active when it came from this boot and from the installed build of the module. */
    public static boolean isReportActive(ModuleReport report) {
        String session = currentSessionId();
        String build = currentBuildId();
        return session.length() > 0 && session.equals(report.sessionId)
                && build.length() > 0 && build.equals(report.buildId);
    }

    /** This boot's id, or "" when it cannot be read. */
    public static String currentSessionId() {
        try {
            // The kernel issues a new boot_id on every boot, so a report made before a reboot
            // stops matching.
            return new String(Files.readAllBytes(Paths.get("/proc/sys/kernel/random/boot_id"))).trim();
        } catch (Throwable t) {
            return "";
        }
    }

    /** The install time of the module's package, or "" when it cannot be read. */
    public static String currentBuildId() {
        try {
            // lastUpdateTime changes when the package is updated or reinstalled, so reports from
            // an earlier install stop matching.
            return String.valueOf(AndroidAppHelper.currentApplication().getPackageManager()
                    .getPackageInfo("io.github.soldatec.honoradvanced", 0).lastUpdateTime);
        } catch (Throwable t) {
            return "";
        }
    }
}
