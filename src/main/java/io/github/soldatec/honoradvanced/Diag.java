/*
 * Writes diagnostic lines to the Xposed log, each prefixed by head() with a level letter and the
 * optional scope. Gating depends on the entry point. banner, note and the one-line summary of err
 * always print. warn, state, mount and log print when on() is true or essential mode is set. env
 * and the stack trace in err need on() itself. Only log passes through the shared per-second
 * limiter and repeat folding, whose state is guarded by LOG_LOCK.
 */
package io.github.soldatec.honoradvanced;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import de.robv.android.xposed.XposedBridge;

import java.lang.reflect.Method;

// 诊断日志：输出到 XposedBridge.log；每秒限流 + 连续重复折叠。总开关 Cfg.diagOn 1s 缓存。
public final class Diag {
    private static final String TAG = "[HAS-Diag]";
    private static final String BANNER_TAG = "[HAS]";

    private Diag() {}

    // 启动横幅：无条件单行输出。
    public static void banner(String host) {
        try { XposedBridge.log(BANNER_TAG + " 药师 v3.2.90 (220) in " + host); } catch (Throwable ignored) {}
    }

    /**
     * Reads at most 256 bytes of the process command line and cuts at the first NUL, so only the
     * first argument remains; an empty read or any error gives "?".
     */
    private static String cmdline() {
        try {
            try (java.io.InputStream is = new java.io.FileInputStream("/proc/self/cmdline")) {
                byte[] b = new byte[256];
                int n = is.read(b);
                if (n <= 0) return "?";
                int len = 0;
                while (len < n && b[len] != 0) len++;
                return new String(b, 0, len, java.nio.charset.StandardCharsets.UTF_8);
            }
        } catch (Throwable t) { return "?"; }
    }

    /**
     * Returns a Context and caches the first non-null one in sCtx. The current application is
     * tried first, then the system context reached through ActivityThread by reflection; the
     * result is null when both fail.
     */
    private static Context ctx() {
        Context c = sCtx;
        if (c != null) return c;
        try { c = android.app.AndroidAppHelper.currentApplication(); } catch (Throwable ignored) {}
        if (c == null) {
            try {
                Class<?> at = Class.forName("android.app.ActivityThread");
                Object cur = at.getMethod("currentActivityThread").invoke(null);
                // 回退：取 ActivityThread.getSystemContext()
                if (cur != null) c = (Context) at.getMethod("getSystemContext").invoke(cur);
            } catch (Throwable ignored) {}
        }
        if (c != null) sCtx = c;
        return c;
    }

    // 诊断快照：总开关打开时记录模块版本/框架/运行环境/宿主/属性/开关快照。
    public static void env(String hostPkg, String apkPath, ClassLoader cl) {
        // Gated by on() alone, so essential mode does not produce the snapshot; its lines still
        // pass through the rate limit in log.
        if (!on()) return;
        log("================ 诊断快照 ================");
        log("模块      : 药师 3.2.90 (220)");
        log("框架      : Xposed API " + frameworkApi() + " / " + frameworkClass());
        log("进程      : " + hostPkg + "  pid=" + android.os.Process.myPid()
            + "  uid=" + android.os.Process.myUid() + "  cmd=" + cmdline());
        log("宿主      : " + hostInfo(hostPkg, apkPath));
        log("系统      : Android " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT
            + ")  " + Build.MANUFACTURER + " " + Build.MODEL);
        log("ROM       : " + Build.DISPLAY + "  patch=" + Build.VERSION.SECURITY_PATCH);
        log("ClassLoader: " + (cl == null ? "null" : cl.getClass().getName()));
        log("属性      : persist.sys.has.hottemp=" + prop(Cfg.PROP_HOTTEMP));
        log("诊断通道  : cfg.diagOn=" + Cfg.diagOn());
        log("开关快照  : " + Cfg.dump());
        log("=========================================");
    }

    // Xposed API 版本；异常 → "?"。
    private static String frameworkApi() {
        try {
            return String.valueOf(de.robv.android.xposed.XposedBridge.getXposedVersion());
        } catch (Throwable ignored) {}
        return "?";
    }

    /**
     * Reports where the Xposed bridge class was loaded from, using its code source location, or
     * "unknown" when any link in that chain is null or throws.
     */
    private static String frameworkClass() {
        try {
            Class<?> c = de.robv.android.xposed.XposedBridge.class;
            return (c.getProtectionDomain() != null && c.getProtectionDomain().getCodeSource() != null)
                ? String.valueOf(c.getProtectionDomain().getCodeSource().getLocation())
                : "unknown";
        } catch (Throwable ignored) {}
        return "unknown";
    }

    // 宿主信息：包名、apk 路径与版本号。
    private static String hostInfo(String pkg, String apkPath) {
        // A missing context or a failed package lookup still returns the package and path, with
        // the reason in the ver field, e.g. "ver=n/a(NameNotFoundException)".
        StringBuilder sb = new StringBuilder(pkg).append("  apk=").append(apkPath == null ? "?" : apkPath);
        try {
            Context c = ctx();
            if (c != null) {
                PackageInfo pi = c.getPackageManager().getPackageInfo(pkg, 0);
                sb.append("  ver=").append(pi.versionName)
                  .append('(').append(pi.getLongVersionCode()).append(')');
            } else sb.append("  ver=n/a(no context)");
        } catch (Throwable t) { sb.append("  ver=n/a(").append(t.getClass().getSimpleName()).append(')'); }
        return sb.toString();
    }

    /**
     * Writes the summary with the exception type and any non-empty message whatever the switches
     * are; the full stack trace follows only when on() is true.
     */
    public static void err(String where, Throwable t) {
        StringBuilder sb = new StringBuilder(head("E"));
        sb.append(where);
        if (t != null) {
            sb.append(" : ").append(t.getClass().getSimpleName());
            String m = t.getMessage();
            if (m != null && !m.isEmpty()) sb.append(": ").append(m);
        }
        try { XposedBridge.log(sb.toString()); } catch (Throwable ignored) {}
        if (t != null && on()) {
            try { XposedBridge.log(android.util.Log.getStackTraceString(t)); } catch (Throwable ignored) {}
        }
    }

    // 事件打点：与 log 相同处理。
    public static void event(String msg) {
        log(msg);
    }

    /**
     * Emits the summary for the pending message and clears it. Example: "A" printed once and then
     * repeated 3 more times has count 4, so rep is 3; if "A" is at most 80 characters the line
     * ends "A   *4". A count of 1 prints nothing. It is only called from log while LOG_LOCK is
     * held.
     */
    private static void flushPending() {
        int rep = sPendingCount - 1;
        if (rep > 0) {
            if (sPendingMsg.length() <= 80)      // 短消息原样折叠带计数（"*N"）
                XposedBridge.log(head("D") + sPendingMsg + "   *" + sPendingCount);
            else                                 // 长消息不重印，只记重复次数
                XposedBridge.log(head("D") + "  ↑ 上一条重复 " + rep + " 次（共 " + sPendingCount + " 次）");
        }
        sPendingMsg = null; sPendingCount = 0;
    }

    private static volatile Method sPropGet;

    /**
     * Reads a system property with an empty default; a null result becomes "" and any reflection
     * failure gives "?".
     */
    public static String prop(String k) {
        try { Object v = propMethod().invoke(null, k, ""); return v == null ? "" : String.valueOf(v); } catch (Throwable ignored) {}
        return "?";
    }

    private static Method propMethod() throws ClassNotFoundException, NoSuchMethodException {
        Method m = sPropGet;
        if (m == null) { m = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class); sPropGet = m; }
        return m;
    }

    // 关键模式：总开关关闭时 log / warn / state / mount 仍输出。
    private static volatile boolean sEssential;

    public static void setEssential(boolean on) { sEssential = on; }

    // 日志作用域标签
    private static volatile String sScope;
    public static void setScope(String pkg) {
        sScope = pkg;
    }
    /**
     * Builds the line prefix: TAG, the level letter, then "[pkg]" when a scope is set, e.g.
     * "[HAS-Diag]W[pkg] ".
     */
    private static String head(String lvl) { return TAG + lvl + (sScope == null ? "" : "[" + sScope + "]") + " "; }

    /**
     * Reports a feature's hit count against the expected count. Zero hits warn with a denominator
     * of at least 1, so expect 0 shows "0/1". 2 of 3 warns as partial. Otherwise it logs success
     * and leaves out the denominator when expect is 0 or less.
     */
    public static void mount(String feature, int hits, int expect) {
        if (!on() && !sEssential) return;
        if (hits <= 0)
            warn("MOUNT " + feature + " -> 0/" + Math.max(expect, 1) + "  ✗ 未命中（宿主版本可能已变）");
        else if (expect > 0 && hits < expect)
            warn("MOUNT " + feature + " -> " + hits + "/" + expect + "  ⚠ 部分命中");
        else
            log("MOUNT " + feature + " -> " + hits + (expect > 0 ? "/" + expect : "") + "  ✓");
    }

    // 必达标记（N 级）：不受开关管控。
    public static void note(String msg) {
        try { XposedBridge.log(head("N") + msg); } catch (Throwable ignored) {}
        // 同时写入 logcat（tag HAS-KEY）
        try { android.util.Log.e("HAS-KEY", head("N") + msg); } catch (Throwable ignored) {}
    }

    public static void state(String key, Object value) {
        if (!on() && !sEssential) return;
        XposedBridge.log(head("S") + key + " = " + value);
    }

    /**
     * Written directly, so warnings and state lines are never rate-limited or folded.
     */
    public static void warn(String msg) {
        if (!on() && !sEssential) return;
        XposedBridge.log(head("W") + msg);
    }

    // —— 日志限流 + 折叠 ——
    private static final int MAX_PER_SEC = 50;
    private static final long FLUSH_MS = 1500;
    private static final Object LOG_LOCK = new Object();
    /**
     * Limiter and folding state, touched only under LOG_LOCK: the current uptime second, the lines
     * printed and dropped in it, and the pending message with its count and start time.
     */
    private static long sSecAt;
    private static int sSecCount;
    private static int sDropped;
    private static String sPendingMsg;
    private static int sPendingCount;
    private static long sPendingAt;

    // 日志入口（D 级）：连续重复折叠 + 每秒限流；总开关或关键模式打开时才输出。
    public static void log(String msg) {
        // Rate-limit example: once 50 distinct lines have printed in the current uptime second,
        // the 51st and later are counted in sDropped. The first call in a later second prints that
        // count before resetting.
        if (msg == null || (!on() && !sEssential)) return;
        long now = android.os.SystemClock.uptimeMillis();
        synchronized (LOG_LOCK) {
            // Buckets are whole uptime seconds, not a sliding window, so up to 50 lines can pass
            // just before a boundary and 50 more just after it.
            long sec = now / 1000;
            if (sec != sSecAt) {                              // 新的一秒重置计数
                if (sDropped > 0) XposedBridge.log(head("D") + "（另有 " + sDropped + " 条因限流省略）");
                sSecAt = sec; sSecCount = 0; sDropped = 0;
            }
            if (msg.equals(sPendingMsg)) {
                // Once 1500 ms have passed since the pending message began, the summary is written
                // without this repeat, which starts the next count at 1. The message is not printed
                // again.
                if (now - sPendingAt >= FLUSH_MS) { flushPending(); sPendingMsg = msg; sPendingCount = 1; sPendingAt = now; }
                else sPendingCount++;
                return;                                       // 直接重复：折叠不占限流配额
            }
            if (sPendingMsg != null) flushPending();          // 换了条新的：先出上一条（带重复数）
            if (sSecCount >= MAX_PER_SEC) { sDropped++; return; }   // 超速：丢弃
            sSecCount++;
            XposedBridge.log(head("D") + msg);                // 出新条（D级）
            // The new message becomes pending; its repeats are reported only when a later log call
            // arrives.
            sPendingMsg = msg; sPendingCount = 1; sPendingAt = now;
        }
    }

    // 总开关 1s 缓存
    private static volatile boolean sOn;
    private static volatile long sOnAt;
    private static volatile Context sCtx;

    /**
     * When the cached value has expired, Cfg.diagOn() is read again, an exception counts as off,
     * and the result is stored with the current uptime.
     */
    public static boolean on() {
        long now = android.os.SystemClock.uptimeMillis();
        if (now - sOnAt < 1000) return sOn;
        boolean v;
        try { v = Cfg.diagOn(); } catch (Throwable t) { v = false; }
        sOn = v; sOnAt = now;
        return v;
    }
}
