// Stand-in for androidx.activity's ComponentActivity (renamed): an Activity with invalidateMenu() and the plain back press.
package unnamed;

import android.app.Activity;

public class ActivityBase extends Activity {
    public void invalidateMenu() {
        invalidateOptionsMenu();
    }

    public static void access$onBackPressed$s1027565324(ActivityBase activity) {
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
