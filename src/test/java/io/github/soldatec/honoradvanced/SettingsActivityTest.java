/*
 * Drives SettingsActivity under Robolectric through its row tree. launch captures what start-up
 * prints, and click finds a row by its text and clicks it. Each test then checks the effect in
 * SharedPreferences, in Cfg after a reload, in files under the activity's files dir, in the
 * commands passed to su, or in ModuleState probing.
 */
package io.github.soldatec.honoradvanced;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppLogger;
import unnamed.ModuleState;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private SettingsActivity activity;
    private String printed;

    @Before
    public void launch() {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // System.out is redirected only during setup and restored in finally, so a failing launch
        // does not leave it captured.
        System.setOut(new PrintStream(buf, true));
        try {
            activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        } finally {
            System.setOut(out);
        }
        printed = buf.toString();
    }

    private void click(String text) {
        activity.screen.find(text).click();
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences(Cfg.PREFS_FILE, Context.MODE_PRIVATE);
    }

    @Test
    public void launchPrintsScreenAndSwitchReachesCfg() {
        assertTrue(printed, printed.contains("\"功能开关\"") && printed.contains("\"nosecure\"") && printed.contains("\"首页\""));
        // Start-up points AppLogger at applog.txt in the files dir.
        assertEquals(new File(activity.getFilesDir(), "applog.txt"), AppLogger.logFile);

        click("nosecure");
        assertEquals(1, prefs().getInt("nosecure", 0));
        // loadFromProvider is called so that Cfg picks up the value the click stored.
        assertTrue(Cfg.loadFromProvider());
        assertTrue(Cfg.isOn("nosecure"));
        // The row's parent now shows the on label.
        assertTrue(activity.screen.find("nosecure").parent.toString().contains("\"开\""));

        // A second click toggles the value back off.
        click("nosecure");
        assertTrue(Cfg.loadFromProvider());
        assertFalse(Cfg.isOn("nosecure"));
    }

    @Test
    public void fileActionsWriteReadBackAndReset() throws Exception {
        prefs().edit().putInt(Cfg.F_NTF_MASK, 33).commit();
        click("导出玻璃参数");
        File glass = new File(activity.getFilesDir(), "glass.cfg");
        List<String> lines = Files.readAllLines(glass.toPath());
        // Export writes one key=value line per FN key.
        assertEquals(Cfg.FN_KEYS.length, lines.size());
        assertTrue(lines.contains("fn_ntf_mask=33"));

        click("恢复默认参数");
        for (String k : Cfg.FN_KEYS) assertEquals(k, Cfg.fnDefPct(k), prefs().getInt(k, -1));

        // The unknown key is ignored, and the non-numeric value leaves fn_cc_mask at the default
        // that the reset just wrote.
        Files.write(glass.toPath(), Arrays.asList("fn_ntf_mask=33", "bogus=1", "fn_cc_mask=x"));
        click("导入玻璃参数");
        assertEquals(33, prefs().getInt(Cfg.F_NTF_MASK, -1));
        assertEquals(Cfg.fnDefPct(Cfg.F_CC_MASK), prefs().getInt(Cfg.F_CC_MASK, -1));
        assertFalse(prefs().contains("bogus"));
        click("重新读取配置");                             // the provider's first query: its migrations change nothing now
        for (String k : Cfg.FN_KEYS) assertEquals(k, k.equals(Cfg.F_NTF_MASK) ? 33 : Cfg.fnDefPct(k), Cfg.getInt(k, -1));

        click("导出诊断");
        String diag = new String(Files.readAllBytes(new File(activity.getFilesDir(), "diag.txt").toPath()));
        // The diagnostics report one imported line, since only fn_ntf_mask=33 was valid.
        assertTrue(diag, diag.contains("fn_ntf_mask=33") && diag.contains("imported 1") && diag.contains("com.android.systemui active=false"));
        assertTrue(new String(Files.readAllBytes(AppLogger.logFile.toPath())).contains("diag.txt"));

        click("清空日志");
        assertTrue(AppLogger.recentLines.isEmpty());
        // Clearing empties the in-memory lines and deletes the log file.
        assertFalse(AppLogger.logFile.exists());
    }

    @Test
    public void rootActionsReachSu() throws Exception {
        String env = System.getenv("SU_LOG");
        File log = new File(env != null ? env : "stubs/bin/su.log");
        // The log is deleted first so that only this test's su calls are compared; SU_LOG can
        // point it elsewhere.
        log.delete();
        click("重启作用域");
        click("· com.hihonor.photos");
        // The picked row stores scope index 3, and its name becomes the label shown by the restart
        // row.
        assertEquals(3, prefs().getInt(SettingsActivity.K_SCOPE, -1));
        assertTrue(activity.screen.find("重启作用域").parent.toString().contains("\"com.hihonor.photos\""));
        for (String row : new String[] {"重启所选作用域", "重启全部作用域", "清除 COTA", "软重启", "重启系统服务", "重启手机", "重启手机（电源服务）"}) {
            click(row);
        }
        // There is one su -c call per clicked row, in click order. Restarting all kills every
        // listed process plus system_server.
        List<String> expected = new ArrayList<>(Arrays.asList(
                "-c killall com.hihonor.photos",
                "-c killall com.android.systemui com.hihonor.android.launcher com.hihonor.desktop.systemui com.hihonor.photos"
                        + " com.android.packageinstaller com.hihonor.powergenie com.hihonor.iaware com.hihonor.securityserver"
                        + " com.hihonor.awareness system_server",
                "-c rm -rf /data/cota/*", "-c setprop ctl.restart zygote", "-c stop; start", "-c reboot", "-c svc power reboot"));
        assertEquals(expected, Files.readAllLines(log.toPath()));
    }

    @Test
    public void menuBackStateAndTabsRun() {
        click("刷新菜单");
        // Resetting state to EMPTY makes probed false, so the probe triggered below can be seen.
        activity.state = ModuleState.EMPTY;
        click("稍后刷新状态");
        assertFalse(activity.state.probed);
        // The delayed refresh probes only after the main looper is idled forward three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(activity.state.probed);

        prefs().edit().putInt(Cfg.K_HOTTEMP, 1).commit();
        click("重新读取配置");
        assertTrue(Cfg.isOn(Cfg.K_HOTTEMP));
        click("关于");
        activity.state = ModuleState.EMPTY;
        // Opening the module status probes at once, and under Robolectric it reports the module as
        // inactive.
        click("模块状态");
        assertTrue(activity.state.probed);
        assertTrue(activity.screen.toString().contains("\"未激活\""));
        // Switching tabs and going back must simply run without throwing.
        click("首页");
        click("返回");
    }
}
