/*
 * An immutable snapshot of per-target ModuleReport entries plus an optional ProcessInspector. Its
 * queries judge each target's report against the current session id, the current build id, the
 * clock and the running processes. Each query first looks up the report by target and returns
 * false or null when there is none. EMPTY holds no reports, probed false and no inspector, so
 * every check on it is negative and hasProcesses returns null.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleState {
   public static final ModuleState EMPTY = new ModuleState(MapsKt.emptyMap(), false, null);
   /**
    * Maps a target string to its ModuleReport; the values are cast to ModuleReport when read.
    */
   public final Map reports;
   public final boolean probed;
   /**
    * May be null; checks that need process matching then return false, and hasProcesses returns
    * null.
    */
   public final ProcessInspector processor;

   public ModuleState(Map reports, boolean probed, ProcessInspector processor) {
      this.reports = reports;
      this.probed = probed;
      this.processor = processor;
   }

   public final boolean hasAnyActive() {
      Iterable values = this.reports.values();
      // Returns early for an empty collection; the loop below would give the same false.
      if (values instanceof Collection && ((Collection) values).isEmpty()) {
         return false;
      }
      for (ModuleReport report : (Iterable<ModuleReport>) values) {
         // Returns true as soon as any report passes isReportActive.
         if (ModuleChecks.isReportActive(report)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Active means the report passes isReportActive and the inspector confirms its process id and
    * start time still match the target.
    */
   public final boolean isActive(String target) {
      ModuleReport report = (ModuleReport) this.reports.get(target);
      if (report == null) {
         return false;
      } else if (!ModuleChecks.isReportActive(report)) {
         return false;
      } else if (this.processor == null) {
         return false;
      } else {
         return this.processor.matches(report.processId, report.processStart, target);
      }
   }

   /** True when the report belongs to the current session and is older than five minutes. */
   public final boolean isExpired(String target) {
      ModuleReport report = (ModuleReport) this.reports.get(target);
      if (report == null) {
         return false;
      }
      CharSequence sessionId = report.sessionId;
      String currentSessionId = ModuleChecks.currentSessionId();
      // A report with an empty session id, or from another session, never counts as expired;
      // within this session, one stored 300001 ms ago is expired and one stored exactly 300000 ms
      // ago is not.
      if (sessionId.length() == 0 || !Intrinsics.areEqual(sessionId, currentSessionId)) {
         return false;
      }
      return System.currentTimeMillis() - report.reportedAt > 300000L;
   }

   public final boolean isAllowed(String target) {
      ModuleReport report = (ModuleReport) this.reports.get(target);
      if (report == null) {
         return false;
      } else {
         CharSequence currentSessionId = ModuleChecks.currentSessionId();
         // An empty current session id refuses every report, so empty ids on both sides never
         // count as a match.
         if (currentSessionId.length() == 0) {
            return false;
         } else if (!Intrinsics.areEqual(report.sessionId, currentSessionId)) {
            return false;
         } else if (this.processor == null) {
            return false;
         } else {
            return this.processor.matches(report.processId, report.processStart, target);
         }
      }
   }

   public final boolean isSameBuild(String target) {
      ModuleReport report = (ModuleReport) this.reports.get(target);
      if (report == null) {
         return false;
      }
      CharSequence currentBuildId = ModuleChecks.currentBuildId();
      // A blank current build id matches no report, not even one whose buildId is also blank.
      return currentBuildId.length() > 0 && Intrinsics.areEqual(report.buildId, currentBuildId);
   }

   public final Boolean hasProcesses(String target) {
      Boolean result;
      if (this.processor != null) {
         // Three-valued result: true when the inspector finds at least one process for the target,
         // false when it finds none, and null when there is no inspector.
         result = !this.processor.findProcesses(target).isEmpty();
      } else {
         result = null;
      }

      return result;
   }

   public final Long getElapsedMillis(String target) {
      ModuleReport report = (ModuleReport) this.reports.get(target);
      if (report == null) {
         return null;
      }
      long reportedAt = report.reportedAt;
      // A timestamp of zero or below is treated as not recorded and yields null.
      if (reportedAt <= 0L) {
         return null;
      }
      long elapsed = System.currentTimeMillis() - reportedAt;
      // Clamped at zero, so a timestamp 2000 ms ahead of the clock reports 0 rather than -2000.
      return elapsed >= 0L ? elapsed : 0L;
   }

   public final boolean isVersionSupported(String target) {
      ModuleReport report = (ModuleReport) this.reports.get(target);
      if (report != null && Intrinsics.areEqual(report.sessionId, ModuleChecks.currentSessionId())) {
         int versionCode = report.versionCode;
         // Accepts version codes 1 through 219 inclusive, and only from the current session; 0 and
         // 220 both fail.
         if (1 <= versionCode && versionCode < 220) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ModuleState)) {
         return false;
      } else {
         ModuleState state = (ModuleState) other;
         // Compares the same three fields that hashCode combines.
         if (!Intrinsics.areEqual(this.reports, state.reports)) {
            return false;
         } else if (this.probed != state.probed) {
            return false;
         } else if (!Intrinsics.areEqual(this.processor, state.processor)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int reportsHash = this.reports.hashCode();
      // Folds probed into the reports hash multiplied by 31 through HashHelpers.mixBoolean, then
      // adds the inspector's hash, or 0 when it is null.
      int result = HashHelpers.mixBoolean(this.probed, reportsHash * 31, 31);
      ProcessInspector processor = this.processor;
      int processorHash;
      if (processor == null) {
         processorHash = 0;
      } else {
         processorHash = processor.hashCode();
      }

      return result + processorHash;
   }

   @Override
   public final String toString() {
      Map reports = this.reports;
      boolean probed = this.probed;
      ProcessInspector processor = this.processor;
      StringBuilder builder = new StringBuilder("ModuleState(reports=");
      builder.append(reports);
      builder.append(", probed=");
      builder.append(probed);
      builder.append(", proc=");
      builder.append(processor);
      builder.append(")");
      return builder.toString();
   }
}
