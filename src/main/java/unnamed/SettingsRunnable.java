/*
 * Runnable that performs one SettingsActivity action selected by an integer code. The activity
 * field must be set before run, which switches on action and calls the matching SettingsActivity
 * method. Action 1 runs the base back-press handling and tolerates two specific exceptions
 * identified by exact message text. Every other listed code maps to a single static action.
 */
package unnamed;

import io.github.soldatec.honoradvanced.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsRunnable implements Runnable {
   /**
    * Assigned after construction; run reads it once and passes it to whichever action runs.
    */
   public SettingsActivity activity;
   public final int action;

   public SettingsRunnable(int action) {
      this.action = action;
   }

   @Override
   public final void run() {
      SettingsActivity activity = this.activity;
      switch (this.action) {
         case 0:
            activity.invalidateMenu();
            return;
         case 1:
            // Matching uses exact strings through Intrinsics.areEqual, so any other
            // NullPointerException or IllegalStateException, or one whose message differs in
            // wording, is rethrown.
            try {
               ActivityBase.access$onBackPressed$s1027565324(activity);
            } catch (NullPointerException exception) {
               if (!Intrinsics.areEqual(exception.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                  throw exception;
               }
            } catch (IllegalStateException exception) {
               if (!Intrinsics.areEqual(exception.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                  throw exception;
               }
            }
            return;
         case 2:
            SettingsActivity.exportDiag(activity);
            return;
         case 3:
            SettingsActivity.refreshStateLater(activity);
            return;
         case 4:
            SettingsActivity.clearLog(activity);
            return;
         case 5:
            SettingsActivity.exportGlassConfigAction(activity);
            return;
         case 6:
            SettingsActivity.hardReboot(activity);
            return;
         case 7:
            SettingsActivity.refreshState(activity);
            return;
         case 8:
            SettingsActivity.runScopeRestart(activity);
            return;
         case 9:
            SettingsActivity.runGlassImport(activity);
            return;
         // Actions 10 and 13 both run reloadConfig.
         case 10:
            SettingsActivity.reloadConfig(activity);
            return;
         case 11:
            SettingsActivity.softReboot(activity);
            return;
         case 12:
            SettingsActivity.restartSystemServices(activity);
            return;
         case 13:
            SettingsActivity.reloadConfig(activity);
            return;
         case 14:
            SettingsActivity.purgeAllCota(activity);
            return;
         case 15:
            SettingsActivity.hardRebootViaPowerService(activity);
            return;
         case 16:
            SettingsActivity.resetFactoryParams(activity);
            return;
         case 17:
            SettingsActivity.restartAllScopes(activity);
            return;
         // Negative actions and actions above 17 all fall through to recompose.
         default:
            SettingsActivity.recompose(activity);
            return;
      }
   }
}
