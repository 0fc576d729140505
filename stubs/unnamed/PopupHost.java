// Stand-in for Compose's PopupLayout (renamed): a view shown as its own window through windowManager.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import kotlin.jvm.functions.Function0;

public class PopupHost extends View {
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
    public Function0 onDismissRequest;
    public String testTag;

    public PopupHost(Context context) {
        super(context);
        windowManager = context.getSystemService(WindowManager.class);
    }

    /** Updates the window of a host already added to windowManager. */
    public void updateParameters(Function0 onDismissRequest, PopupOptions options, String testTag, unnamed.LayoutDir direction) {
        this.onDismissRequest = onDismissRequest;
        this.testTag = testTag;
        setLayoutDirection(direction == unnamed.LayoutDir.Rtl ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
        // Only focusability reaches the window here, while Compose's popup layout also applies the
        // popup's other window options.
        if (options.focusable) {
            windowParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        } else {
            windowParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        windowManager.updateViewLayout(this, windowParams);
    }
}
