// Stand-in for the Xposed framework's android.app.AndroidAppHelper: hands on to ActivityThread's running Application.
package android.app;

public final class AndroidAppHelper {
    private AndroidAppHelper() {}

    public static Application currentApplication() {
        return ActivityThread.currentApplication();
    }
}
