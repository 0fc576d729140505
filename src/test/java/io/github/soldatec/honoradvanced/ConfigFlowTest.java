/*
 * Follows a setting from SharedPreferences into Cfg: the preload thread loads it, and a content
 * observer reloads it after notifyChange. Each load writes a cache file that a simulated later
 * process reads back, or deletes when the fingerprint is wrong. The file also checks Diag's log
 * format, rate limit and folding, and how often system-property flags are read. ShadowCacheRoot
 * moves cache paths under the test's temp folder, and CfgPriv reaches Cfg's private statics
 * through Robolectric's reflector.
 */
package io.github.soldatec.honoradvanced;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.SystemProperties;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

// Cfg is instrumented only so that its /data cache folders can be moved under a temp root. Cfg's
// start-up state lives once per process, so settingsReach... runs before snapshotFromCache...
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "io.github.soldatec.honoradvanced.Cfg", shadows = ConfigFlowTest.ShadowCacheRoot.class)
public class ConfigFlowTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Implements(Cfg.class)
    public static class ShadowCacheRoot {
        /**
         * The prefix is joined by plain concatenation, so a path such as /data/a becomes <temp
         * root>/data/a. The first two tests set it before touching Cfg.
         */
        static File root;

        @Implementation
        protected static File cacheFileIn(String path, boolean forWrite) {
            // @Direct calls Cfg's real cacheFileIn rather than this shadow, which would otherwise
            // call itself without end.
            return reflector(CfgPriv.class).cacheFileIn(root + path, forWrite);
        }
    }

    @ForType(Cfg.class)
    interface CfgPriv {
        @Static @Direct File cacheFileIn(String path, boolean forWrite);
        @Static File cacheFile(boolean forWrite);
        @Static @Accessor("sSnapshot") void setSnapshot(Map<String, int[]> m);
        @Static @Accessor("sCacheTried") void setCacheTried(boolean tried);
    }

    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // Polls every 10 ms up to 500 times, about five seconds, then asserts, so a condition that
        // never holds fails instead of hanging.
        for (int i = 0; i < 500 && !cond.getAsBoolean(); i++) Thread.sleep(10);
        assertTrue(cond.getAsBoolean());
    }

    /** As a later process starts: no snapshot yet, then the cache file is read. */
    private static void startFromCache() {
        CfgPriv cfg = reflector(CfgPriv.class);
        cfg.setSnapshot(null);
        // Both fields are cleared so that Cfg holds neither a snapshot nor a record of an earlier
        // cache attempt when preloadCache runs.
        cfg.setCacheTried(false);
        Cfg.preloadCache();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(Cfg.PREFS_FILE, 0);
    }

    @Test
    public void settingsReachCfgThroughProviderObserverAndCache() throws Exception {
        ShadowCacheRoot.root = tmp.getRoot();
        Application app = RuntimeEnvironment.getApplication();
        // As the current settings app leaves them: the one-time baked-params migration is done.
        prefs().edit().putInt(Cfg.K_GLASS, 1).putInt(Cfg.K_DESK, 0).putInt(Cfg.K_DIAG, 1)
                .putInt(Cfg.F_BN_MASK, 33).putBoolean(Cfg.MIG_BAKED, true).commit();

        // The load runs on the preload thread; awaitReady blocks for up to 5000 ms waiting for the
        // first load.
        Cfg.startPreload(true);
        assertTrue(Cfg.awaitReady(5000));
        assertTrue(Cfg.isOn(Cfg.K_GLASS));
        assertFalse(Cfg.isOn(Cfg.K_DESK));
        assertTrue(Cfg.isOn(Cfg.K_SYSTEM));      // never stored: on
        assertFalse(Cfg.isOn(Cfg.K_NOCLOUD));    // never stored: opt-in, off
        assertEquals(33, Cfg.getInt(Cfg.F_BN_MASK, -1));
        // F_BN_BLUR was never stored, so its default of 90 comes back.
        assertEquals(90, Cfg.getInt(Cfg.F_BN_BLUR, -1));
        assertTrue(Cfg.diagOn());
        String dump = Cfg.dump();
        assertTrue(dump, dump.startsWith("glass=1 nosecure=0 ") && dump.contains(" desk=0 ")
                && dump.endsWith(" | 改过: fn_bn_mask=33"));

        // The settings app writes, then notifies CfgProvider.URI; the observer reloads on its HandlerThread.
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        // startObserving runs only after the load attempts finish, so a notification sent before
        // the observer is registered would reach nothing.
        waitFor(() -> !resolver.getContentObservers(CfgProvider.URI).isEmpty());
        prefs().edit().putInt(Cfg.K_DESK, 1).putInt(Cfg.K_DIAG, 0).commit();
        app.getContentResolver().notifyChange(CfgProvider.URI, null);
        // desk changes only through a full reload, while diag changes through the refresh that
        // every observer performs, so both must be seen.
        waitFor(() -> Cfg.isOn(Cfg.K_DESK) && !Cfg.diagOn());

        // A later process starts from the cache file the loads wrote.
        startFromCache();
        assertEquals(1, Cfg.getInt(Cfg.K_DESK, -1));
        assertEquals(33, Cfg.getInt(Cfg.F_BN_MASK, -1));

        File f = reflector(CfgPriv.class).cacheFile(false);
        List<String> lines = Files.readAllLines(f.toPath());
        // The second line carries the build fingerprint; replacing it makes the cache look as if
        // another build wrote it.
        lines.set(1, "fp=another-build");
        Files.write(f.toPath(), lines);
        startFromCache();
        // A cache from another build is rejected: no snapshot is set and the file is deleted.
        assertNull(Cfg.getSnapshot());
        assertFalse(f.exists());
    }

    @Test
    public void snapshotFromCacheKeptOnEqualLoadAndWarnedOnDifferentOne() throws Exception {
        ShadowCacheRoot.root = tmp.getRoot();
        prefs().edit().putInt(Cfg.K_DIAG, 1).putBoolean(Cfg.MIG_BAKED, true).commit();
        Cfg.refreshDiagnostics();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        CfgPriv cfg = reflector(CfgPriv.class);
        assertTrue(Cfg.loadFromProvider());
        File f = cfg.cacheFile(false);
        List<String> lines = Files.readAllLines(f.toPath());
        // The fourth line is the timestamp. Setting it to 1 marks the file, so any rewrite would
        // show up in the comparison below.
        lines.set(3, "ts=1");
        Files.write(f.toPath(), lines);
        startFromCache();
        ShadowLog.clear();

        assertTrue(Cfg.loadFromProvider());                  // the same values as the cache
        assertEquals(lines, Files.readAllLines(f.toPath()));
        // Equal values leave the file untouched and log nothing.
        assertTrue(ShadowLog.getLogsForTag("Xposed").isEmpty());

        startFromCache();
        prefs().edit().putInt(Cfg.F_BN_MASK, 33).commit();
        // After a fresh start from the cache, the changed mask makes the provider values differ,
        // so the cache is rewritten and the mismatch warning is logged.
        assertTrue(Cfg.loadFromProvider());
        assertTrue(Files.readAllLines(f.toPath()).contains(Cfg.F_BN_MASK + "=33"));
        assertTrue(ShadowLog.getLogsForTag("Xposed").stream().anyMatch(l -> l.msg.contains("Cfg 快照与本地缓存不一致")));
        cfg.setSnapshot(null);                               // the other tests start with no snapshot
    }

    @Test
    public void diagPrintsThroughXposedBridgeWithLimitAndFolding() {
        prefs().edit().putInt(Cfg.K_DIAG, 1).commit();
        Cfg.refreshDiagnostics();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));   // Diag.on re-reads Cfg.diagOn once a second
        Diag.setScope("com.x");
        Diag.banner("com.x");
        Diag.warn("w");
        Diag.state("k", 5);
        Diag.note("n");
        Diag.mount("f", 0, 2);
        Diag.err("where", new IllegalStateException("boom"));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));   // a fresh second for the limit
        // Repeats fold: the first "same" prints, and the other two come out as one line ending in
        // *3.
        for (int i = 0; i < 3; i++) Diag.log("same");
        for (int i = 0; i < 55; i++) Diag.log("m" + i);       // 50 a second: m0..m48 print
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // m49 to m54, six messages, were dropped. Once the clock has moved to the next second, the
        // omitted count prints before "next".
        Diag.log("next");
        Diag.env("com.x", "/x.apk", null);

        List<String> out = ShadowLog.getLogsForTag("Xposed").stream().map(l -> l.msg).collect(Collectors.toList());
        String d = "[HAS-Diag]D[com.x] ";
        assertEquals(List.of("[HAS] 药师 v3.2.90 (220) in com.x", "[HAS-Diag]W[com.x] w",
                "[HAS-Diag]S[com.x] k = 5", "[HAS-Diag]N[com.x] n",
                "[HAS-Diag]W[com.x] MOUNT f -> 0/2  ✗ 未命中（宿主版本可能已变）",
                "[HAS-Diag]E[com.x] where : IllegalStateException: boom"), out.subList(0, 6));
        // Index 6 is the first line of the stack trace that err prints after its summary line.
        assertTrue(out.get(6).startsWith("java.lang.IllegalStateException: boom"));
        assertEquals(List.of(d + "same", d + "same   *3", d + "m0"), out.subList(7, 10));
        // m48 lands at index 57, since m0 is at 9 and 9 + 48 = 57.
        assertEquals(List.of(d + "m48", d + "（另有 6 条因限流省略）", d + "next"), out.subList(57, 60));
        assertTrue(out.contains(d + "框架      : Xposed API 82 / " + de.robv.android.xposed.XposedBridge.class
                .getProtectionDomain().getCodeSource().getLocation()));
    }

    @Test
    public void propertyFlagsFollowSystemProperties() {
        // With the property unset the epoch is 0. glassEpoch reads the property on every call, so
        // 7 shows at once, and a non-numeric value gives EPOCH_UNKNOWN.
        assertEquals(0, Cfg.glassEpoch());
        SystemProperties.set(Cfg.PROP_GLASS_EPOCH, "7");
        assertEquals(7, Cfg.glassEpoch());
        SystemProperties.set(Cfg.PROP_GLASS_EPOCH, "x");
        assertEquals(Cfg.EPOCH_UNKNOWN, Cfg.glassEpoch());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        assertFalse(Cfg.nosecureOn());
        assertTrue(Cfg.downgradeOn());
        assertFalse(Cfg.hottempOn());
        SystemProperties.set(Cfg.PROP_NOSECURE, "1");
        SystemProperties.set(Cfg.PROP_DOWNGRADE, "0");
        SystemProperties.set(Cfg.PROP_HOTTEMP, "1");
        assertFalse(Cfg.nosecureOn());                         // read at most once a second
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // A second later the cached values expire and all three new settings show.
        assertTrue(Cfg.nosecureOn());
        assertFalse(Cfg.downgradeOn());
        assertTrue(Cfg.hottempOn());
    }
}
