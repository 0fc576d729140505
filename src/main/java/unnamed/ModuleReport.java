/*
 * Holds one report as an immutable value with equality over all six fields.
 * ModuleChecks.isReportActive compares only sessionId and buildId with the current boot and
 * install. The other fields are kept with the report and appear in toString.
 */
package unnamed;

import java.util.Objects;

/** What a hooked process reported about itself: its boot session, module build and version, process id and start, and when. */
public final class ModuleReport {
    public final String sessionId;
    public final String buildId;
    public final int versionCode;
    public final int processId;
    public final long processStart;
    public final long reportedAt;

    public ModuleReport(String sessionId, String buildId, int versionCode, int processId, long processStart, long reportedAt) {
        this.sessionId = sessionId;
        this.buildId = buildId;
        this.versionCode = versionCode;
        this.processId = processId;
        this.processStart = processStart;
        this.reportedAt = reportedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ModuleReport)) return false;
        ModuleReport r = (ModuleReport) other;
        // The ids are compared with Objects.equals, so two null ids count as equal, while the
        // numbers compare exactly.
        return Objects.equals(sessionId, r.sessionId) && Objects.equals(buildId, r.buildId)
                && versionCode == r.versionCode && processId == r.processId
                && processStart == r.processStart && reportedAt == r.reportedAt;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal reports get equal hashes.
        return Objects.hash(sessionId, buildId, versionCode, processId, processStart, reportedAt);
    }

    @Override
    public String toString() {
        return "ModuleReport(sessionId=" + sessionId + ", buildId=" + buildId + ", versionCode=" + versionCode
                + ", processId=" + processId + ", processStart=" + processStart + ", reportedAt=" + reportedAt + ")";
    }
}
