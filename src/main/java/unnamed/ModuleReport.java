package unnamed;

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
}
