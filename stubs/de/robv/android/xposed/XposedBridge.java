// Stand-in for the Xposed framework's XposedBridge: log lines go to android.util.Log under tag "Xposed", as the framework's logcat copy does.
package de.robv.android.xposed;

import android.util.Log;

public final class XposedBridge {
    /** The Xposed API version this stand-in offers. */
    private static final int API_VERSION = 82;

    private XposedBridge() {}

    public static void log(String text) {
        Log.i("Xposed", text);
    }

    public static int getXposedVersion() {
        // Fixed here; real Xposed reports its installed version.
        return API_VERSION;
    }
}
