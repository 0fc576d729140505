/*
 * Builds the settings screen with a recording composer and runs the actions its rows trigger.
 * onCreate migrates the prefs, seeds the scope states from K_SCOPE and calls refreshState, which
 * probes the module state and then calls render. render composes the sections of the current tab
 * plus a navigation bar into screen. Each row captures render as its callback, so a click first
 * changes prefs or state and then recomposes the whole screen. Feature switches, the restart scope
 * and glass parameters live in the prefs file CfgProvider serves, and every write made through
 * saved also notifies its URI.
 */
package io.github.soldatec.honoradvanced;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import unnamed.ActivityBase;
import unnamed.ActivityDelegate;
import unnamed.AppLogger;
import unnamed.CapturingInvoker;
import unnamed.ChildNode;
import unnamed.ColumnContentScope;
import unnamed.ComposeContextImpl;
import unnamed.ComposerScope;
import unnamed.ContentScope;
import unnamed.FlagInvoker;
import unnamed.IntState;
import unnamed.ItemRowScope;
import unnamed.ModifierRoot;
import unnamed.ModuleReport;
import unnamed.ModuleState;
import unnamed.NavigationBarKt;
import unnamed.OptionEntry;
import unnamed.ProcessInspector;
import unnamed.RememberedLambda;
import unnamed.RoleValue;
import unnamed.Selectables;
import unnamed.SettingsRunnable;
import unnamed.SettingsScreens;
import unnamed.Sizes;
import unnamed.TextComponents;
import unnamed.ToggleKey;
import unnamed.ToggleState;
import unnamed.ToggleStates;
import unnamed.ToggleTarget;
import unnamed.UiModifier;

/** The launcher activity: feature switches, the scope to restart, actions, and the module's state. */
public class SettingsActivity extends ActivityBase {
    /** The pref holding the index in Cfg.SCOPES that runScopeRestart restarts. */
    static final String K_SCOPE = "restart_scope";

    /** Row labels by SettingsRunnable action; 13 runs the same task as 10 and gets no row. */
    private static final String[] ACTIONS = {
            "刷新菜单", "返回", "导出诊断", "稍后刷新状态", "清空日志", "导出玻璃参数", "重启手机",
            "刷新状态", "重启所选作用域", "导入玻璃参数", "重新读取配置", "软重启", "重启系统服务",
            null, "清除 COTA", "重启手机（电源服务）", "恢复默认参数", "重启全部作用域"
    };

    /** The scope the column contents and the tab contents receive; none of them reads it. */
    private static final class Scope implements ColumnContentScope, ContentScope {
    }

    /**
     * Scope has no state, so one shared instance serves every content call.
     */
    private static final Scope SCOPE = new Scope();

    /**
     * refreshState copies this map into each new ModuleState, so changes made to it later show
     * only after the next refresh.
     */
    public final Map<String, ModuleReport> reports = new HashMap<>();
    /**
     * Stays ModuleState.EMPTY until refreshState replaces it.
     */
    public ModuleState state = ModuleState.EMPTY;
    /** The screen as last composed. */
    public ChildNode screen;
    /**
     * 0 shows sections 0, 1 and 2, and any other value shows section 3 and the description. It is
     * set only by tab item clicks.
     */
    private final IntState tab = new IntState(0);
    /**
     * Both start at the stored K_SCOPE value. columnGroupContent marks row scopeIndex as selected
     * and shows Cfg.SCOPES[scopeValue] in the header, so scopeValue must be a valid index into
     * Cfg.SCOPES.
     */
    private IntState scopeIndex;
    private IntState scopeValue;
    /**
     * 1 while the scope list is open and 0 while it is closed; the header flips it with 1 - value.
     */
    private final IntState scopeOpen = new IntState(0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // clearLog deletes this file along with the in-memory lines.
        AppLogger.logFile = new File(getFilesDir(), "applog.txt");
        // The provider may be created only at its first query, after this activity wrote prefs.
        SharedPreferences sp = prefs(this);
        Cfg.migrateHlSemantics(sp);
        Cfg.migrateBakedParams(sp);
        Cfg.migrateKgBtnDefaults(sp);
        // An unset K_SCOPE means scope 0, the same default runScopeRestart reads.
        int scope = sp.getInt(K_SCOPE, 0);
        scopeIndex = new IntState(scope);
        scopeValue = new IntState(scope);
        // refreshState builds the first ModuleState and calls render, so screen is already set
        // when the next line prints it.
        refreshState(this);
        System.out.print(screen);
    }

    /** Composes the screen again with the recording composer. */
    void render() {
        // Each render uses a new composer and rebuilds the whole tree rather than updating the
        // previous one.
        ComposeContextImpl c = new ComposeContextImpl();
        // Every section gets this as its callback, so any click that changes state ends by
        // composing the screen again.
        Function0 again = () -> {
            render();
            return Unit.INSTANCE;
        };
        node(c, "Column", Sizes.FILL_MAX_WIDTH, () -> {
            // The sections are composed in order inside one outer Column, and the navigation bar
            // follows them.
            if (tab.getIntValue() == 0) {
                section(c, 0, again);
                section(c, 1, again);
                section(c, 2, again);
            } else {
                section(c, 3, again);
                SettingsScreens.descriptionContent.invoke(SCOPE, c, 0);
            }
            // The item lambda receives the bar's row scope as its first argument, and each tab
            // item uses it to take a weighted share of the row.
            NavigationBarKt.NavigationBar_OadGlvw(null, 0L, false, false, null, (Function3) (row, composer, changed) -> {
                tabItem(c, (ItemRowScope) row, 0, SettingsScreens.homeContent);
                tabItem(c, (ItemRowScope) row, 1, SettingsScreens.aboutContent);
                return Unit.INSTANCE;
            }, c, 0, 0x1f);
        });
        // The tree recorded by the node calls above replaces the previous screen.
        screen = c.root();
    }

    private void section(ComposeContextImpl c, int kind, Function0 callback) {
        // The delegate holds this activity and callback, so its content can read the scope states
        // and trigger recomposition.
        ActivityDelegate content = new ActivityDelegate(kind);
        content.activity = this;
        content.callback = callback;
        node(c, "Column", ModifierRoot.INSTANCE, () -> content.invoke(SCOPE, c, 0));
    }

    private void tabItem(ComposeContextImpl c, ItemRowScope row, int index, RememberedLambda content) {
        // An item is selected while tab equals its index. A click sets tab and renders directly,
        // without going through a section callback.
        UiModifier click = clickable(tab.getIntValue() == index, 4, () -> {
            tab.setIntValue(index);
            render();
            return Unit.INSTANCE;
        });
        node(c, "Column", ItemRowScope.weighted(row, click), () -> content.invoke(SCOPE, c, 0));
    }

    // ---- column contents ----

    /** One switch per feature key. */
    public static Object columnSectionContent(SettingsActivity activity, Function0 callback, ColumnContentScope scope, ComposerScope composer, Integer changed) {
        ComposeContextImpl c = (ComposeContextImpl) composer;
        text(c, "功能开关");
        SharedPreferences sp = prefs(activity);
        for (String key : Cfg.KEYS) {
            // Any nonzero stored value counts as on, and an unset key is off only when Cfg.isOptIn
            // says so.
            boolean on = sp.getInt(key, Cfg.isOptIn(key) ? 0 : 1) != 0;
            // A fresh FlagInvoker per key holds the key and this activity. Its handler ignores the
            // value it receives and only runs callback, so the screen recomposes after the change.
            FlagInvoker flag = new FlagInvoker(1);
            flag.enabled = true;
            flag.owner = activity;
            flag.key = key;
            flag.handler = (Function1) value -> callback.invoke();
            // The click passes !on, the opposite of the state shown, so each tap flips the switch.
            node(c, "Row", clickable(on, 2, () -> flag.invoke(!on)), () -> {
                text(c, key);
                text(c, on ? "开" : "关");
            });
        }
        return Unit.INSTANCE;
    }

    /** The scope to restart: a header that opens the list of scopes, and the list while open. */
    public static Object columnGroupContent(SettingsActivity activity, Function0 callback, ColumnContentScope scope, ComposerScope composer, Integer changed) {
        ComposeContextImpl c = (ComposeContextImpl) composer;
        // Toggles the list open or closed and then recomposes so the rows appear or vanish.
        node(c, "Row", clickable(false, 6, () -> {
            activity.scopeOpen.setIntValue(1 - activity.scopeOpen.getIntValue());
            return callback.invoke();
        }), () -> {
            text(c, "重启作用域");
            text(c, Cfg.SCOPES[activity.scopeValue.getIntValue()]);
        });
        if (activity.scopeOpen.getIntValue() != 0) {
            for (int i = 0; i < Cfg.SCOPES.length; i++) {
                // Scope i uses i as both index and value under K_SCOPE, so choosing the third
                // scope stores restart_scope=2 and sets both states to 2.
                OptionEntry entry = new OptionEntry(K_SCOPE, i, i, Cfg.SCOPES[i]);
                // A fresh invoker per row holds the activity, the callback and the three scope
                // states a choice updates.
                CapturingInvoker choose = new CapturingInvoker(2);
                choose.view = activity;
                choose.state = callback;
                choose.animator = activity.scopeIndex;
                choose.label = activity.scopeValue;
                choose.target = activity.scopeOpen;
                node(c, "Row", clickable(i == activity.scopeIndex.getIntValue(), 3, () -> choose.invoke(entry)),
                        () -> text(c, "· " + entry.label));
            }
        }
        return Unit.INSTANCE;
    }

    /** A row per action. */
    public static Object columnListContent(SettingsActivity activity, Function0 callback, ColumnContentScope scope, ComposerScope composer, Integer changed) {
        ComposeContextImpl c = (ComposeContextImpl) composer;
        text(c, "操作");
        // i is both the label index and the SettingsRunnable action number. The null at 13 is
        // skipped, so the 18 entries give 17 rows.
        for (int i = 0; i < ACTIONS.length; i++) {
            if (ACTIONS[i] == null) continue;
            SettingsRunnable action = action(activity, i);
            String label = ACTIONS[i];
            // The action finishes before callback recomposes, and actions that go through su
            // return only when their shell command exits.
            node(c, "Row", clickable(false, 0, () -> {
                action.run();
                return callback.invoke();
            }), () -> text(c, label));
        }
        return Unit.INSTANCE;
    }

    /** The module's state and the settings the hooks see; a click probes the state again. */
    public static Object columnPanelContent(SettingsActivity activity, Function0 callback, ColumnContentScope scope, ComposerScope composer, Integer changed) {
        ComposeContextImpl c = (ComposeContextImpl) composer;
        node(c, "Column", clickable(false, 0, () -> {
            // A click builds a new ModuleState from the current reports; refreshState renders, and
            // callback then renders again.
            refreshState(activity);
            return callback.invoke();
        }), () -> {
            text(c, "模块状态");
            // Shows active when any report in the state counts as active, 未激活 once the state has
            // been probed, and 未检测 before that.
            text(c, activity.state.hasAnyActive() ? "已激活" : (activity.state.probed ? "未激活" : "未检测"));
            // Shows Cfg's settings as reloadConfig refreshes them through Cfg.loadFromProvider.
            text(c, Cfg.dump());
        });
        return Unit.INSTANCE;
    }

    private static SettingsRunnable action(SettingsActivity activity, int i) {
        // Each call builds a new runnable bound to activity. refreshStateLater posts action 7, the
        // one labelled 刷新状态 in ACTIONS.
        SettingsRunnable action = new SettingsRunnable(i);
        action.activity = activity;
        return action;
    }

    /** Opens a node of kind with modifier, runs body inside it, and closes it. */
    private static void node(ComposeContextImpl c, String kind, UiModifier modifier, Runnable body) {
        // The modifier becomes the node's named modifier attribute. end must come after body so
        // nodes made in body nest inside this one.
        c.startNode(kind, 0, "modifier", modifier);
        body.run();
        c.end(true);
    }

    private static void text(ComposeContextImpl c, String text) {
        TextComponents.Text_Nvy7gAk(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 0x3fffe);
    }

    /** A selectable modifier with the given role whose click runs onClick. */
    private static UiModifier clickable(boolean selected, int role, Function0 onClick) {
        RoleValue r = new RoleValue();
        r.value = role;
        return Selectables.selectable(ModifierRoot.INSTANCE, selected, null, null, true, r, onClick);
    }

    // ---- actions ----

    /** Stores a feature switch as 1 or 0, tells the hooked processes, and hands the value on. */
    public static Object applyBindingChoice(boolean enabled, SettingsActivity activity, String key, Function1 handler, Boolean value) {
        // When enabled is false, nothing is stored, notified or handed on.
        if (enabled) {
            // commit() writes synchronously, so the value is stored before saved() notifies
            // observers and they query again.
            prefs(activity).edit().putInt(key, value ? 1 : 0).commit();
            saved(activity, "cfg", key + "=" + value);
            handler.invoke(value);
        }
        return Unit.INSTANCE;
    }

    public static Object applyToggleState(boolean enabled, ToggleTarget target, ToggleKey key, Function0 handler, Boolean value) {
        // When enabled, sets target to On or Off from value and then runs handler; otherwise it
        // does nothing.
        if (enabled) {
            ToggleStates.setState(target, value ? ToggleState.On : ToggleState.Off);
            handler.invoke();
        }
        return Unit.INSTANCE;
    }

    /** Stores the chosen entry, shows it as selected, closes the list, then runs onDone. */
    public static Object applyOptionEntry(SettingsActivity activity, Function0 onDone, IntState index, IntState value, IntState expanded, OptionEntry entry) {
        // The value is committed before the states change, so a render from onDone and a later
        // runScopeRestart both see the new choice.
        prefs(activity).edit().putInt(entry.key, entry.value).commit();
        saved(activity, "cfg", entry.key + "=" + entry.value);
        index.setIntValue(entry.index);
        value.setIntValue(entry.value);
        expanded.setIntValue(0);
        onDone.invoke();
        return Unit.INSTANCE;
    }

    /** Writes the settings, the module state and the log lines to diag.txt. */
    public static void exportDiag(SettingsActivity activity) {
        StringBuilder sb = new StringBuilder("== settings\n");
        // A TreeMap sorts the prefs by key, so every export lists them in the same order.
        for (Map.Entry<String, ?> e : new TreeMap<>(prefs(activity).getAll()).entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('\n');
        }
        sb.append("== module\n").append(activity.state).append('\n');
        for (String scope : Cfg.SCOPES) {
            sb.append(scope).append(" active=").append(activity.state.isActive(scope)).append('\n');
        }
        sb.append("== log\n");
        // clearLog takes the same lock, so a clear cannot run while the lines are being copied.
        synchronized (AppLogger.INSTANCE) {
            for (Object line : AppLogger.recentLines) sb.append(line).append('\n');
        }
        File file = new File(activity.getFilesDir(), "diag.txt");
        // A failed write is already logged inside write(), so only success is logged here.
        if (write(file, sb.toString())) AppLogger.INSTANCE.log("diag", "exported " + file);
    }

    /** Writes every glass parameter as key=value lines to glass.cfg. */
    public static void exportGlassConfigAction(SettingsActivity activity) {
        SharedPreferences sp = prefs(activity);
        StringBuilder sb = new StringBuilder();
        // Writes one k=value line per FN_KEYS entry in that order. An unset key is written with
        // Cfg.fnDefPct(k), so importing the file stores it explicitly.
        for (String k : Cfg.FN_KEYS) sb.append(k).append('=').append(sp.getInt(k, Cfg.fnDefPct(k))).append('\n');
        File file = glassFile(activity);
        if (write(file, sb.toString())) AppLogger.INSTANCE.log("glass", "exported " + file);
    }

    /** Reads glass.cfg back; unknown keys and bad numbers are skipped. */
    public static void runGlassImport(SettingsActivity activity) {
        List<String> known = Arrays.asList(Cfg.FN_KEYS);
        SharedPreferences.Editor e = prefs(activity).edit();
        int n = 0;
        try {
            // If glass.cfg is missing or unreadable, the IOException branch logs and returns
            // before commit, so nothing from a partial read is stored.
            for (String line : Files.readAllLines(glassFile(activity).toPath())) {
                int eq = line.indexOf('=');
                // Splits at the first '=' and trims both sides, so the line " k = 40 " stores 40
                // under k when k is in FN_KEYS. A line with no '=' or with an unknown key is
                // skipped.
                if (eq < 0 || !known.contains(line.substring(0, eq).trim())) continue;
                try {
                    // A value such as 40.5 or an empty value throws NumberFormatException, and the
                    // line is dropped without being counted.
                    e.putInt(line.substring(0, eq).trim(), Integer.parseInt(line.substring(eq + 1).trim()));
                    n++;
                } catch (NumberFormatException ignored) {
                }
            }
        } catch (IOException ex) {
            AppLogger.INSTANCE.log("glass", "import failed: " + ex);
            return;
        }
        // All values go in one commit. A key repeated in the file keeps its last value but is
        // counted each time.
        e.commit();
        saved(activity, "glass", "imported " + n);
    }

    /** Puts every glass parameter back to its built-in default. */
    public static void resetFactoryParams(SettingsActivity activity) {
        SharedPreferences.Editor e = prefs(activity).edit();
        // Writes the defaults explicitly rather than removing keys; query and export read the same
        // values either way.
        for (String k : Cfg.FN_KEYS) e.putInt(k, Cfg.fnDefPct(k));
        e.commit();
        saved(activity, "glass", "reset to defaults");
    }

    public static void purgeAllCota(SettingsActivity activity) {
        // Like the other shell actions, this only logs the exit code; the row's callback
        // recomposes afterwards.
        su("rm -rf /data/cota/*");
    }

    public static void restartAllScopes(SettingsActivity activity) {
        // One killall names every scope's process, so two scopes whose processes are p and q give
        // "killall p q".
        StringBuilder names = new StringBuilder("killall");
        for (String scope : Cfg.SCOPES) names.append(' ').append(ProcessInspector.processOf(scope));
        su(names.toString());
    }

    /** Restarts the scope chosen in the option list. */
    public static void runScopeRestart(SettingsActivity activity) {
        // Reads the committed K_SCOPE rather than scopeValue, with 0 when unset.
        su("killall " + ProcessInspector.processOf(Cfg.SCOPES[prefs(activity).getInt(K_SCOPE, 0)]));
    }

    public static void softReboot(SettingsActivity activity) {
        su("setprop ctl.restart zygote");
    }

    public static void restartSystemServices(SettingsActivity activity) {
        // Both commands run in one su shell, and ';' lets start run even when stop fails.
        su("stop; start");
    }

    public static void hardReboot(SettingsActivity activity) {
        su("reboot");
    }

    public static void hardRebootViaPowerService(SettingsActivity activity) {
        su("svc power reboot");
    }

    public static void refreshState(SettingsActivity activity) {
        // The reports map is copied, and render shows the new state at once.
        activity.state = new ModuleState(new HashMap<>(activity.reports), true, new ProcessInspector());
        activity.render();
    }

    /** Refreshes the module state again after three seconds, once restarted processes had time to report. */
    public static void refreshStateLater(SettingsActivity activity) {
        // Runs on the main thread after 3000 ms. Calling this twice queues two separate refreshes.
        new Handler(Looper.getMainLooper()).postDelayed(action(activity, 7), 3000);
    }

    /** Clears the log lines kept in memory and in the log file. */
    public static void clearLog(SettingsActivity activity) {
        // exportDiag takes the same lock, so it never copies half-cleared lines. The file is
        // deleted rather than emptied.
        synchronized (AppLogger.INSTANCE) {
            AppLogger.recentLines.clear();
            AppLogger.logFile.delete();
        }
        activity.render();
    }

    /** Reloads the settings the hooks see from the provider and shows them. */
    public static void reloadConfig(SettingsActivity activity) {
        Cfg.loadFromProvider();
        activity.render();
    }

    /** Composes the screen again. */
    public static void recompose(SettingsActivity activity) {
        activity.render();
    }

    private static SharedPreferences prefs(SettingsActivity activity) {
        // CfgProvider opens the same file name in the same mode, so both use one store.
        return activity.getSharedPreferences(Cfg.PREFS_FILE, MODE_PRIVATE);
    }

    /** Tells the hooked processes the settings changed and logs what happened. */
    private static void saved(SettingsActivity activity, String tag, String what) {
        // Called after the caller's commit. A null observer means no registered observer of URI is
        // left out of the notification.
        activity.getContentResolver().notifyChange(CfgProvider.URI, null);
        AppLogger.INSTANCE.log(tag, what);
    }

    private static File glassFile(SettingsActivity activity) {
        return new File(activity.getFilesDir(), "glass.cfg");
    }

    private static boolean write(File file, String text) {
        try {
            // Files.write creates the file or truncates it, so each export replaces the previous
            // one.
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            AppLogger.INSTANCE.log("file", "write failed: " + e);
            return false;
        }
    }

    /** Runs cmd as root and logs its exit code. */
    private static void su(String cmd) {
        try {
            // Output and errors are merged and discarded, so only the exit code reaches the log.
            // waitFor blocks the calling thread until the command ends. Any failure, including a
            // missing su binary, is logged rather than thrown.
            Process p = new ProcessBuilder("su", "-c", cmd).redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            AppLogger.INSTANCE.log("su", cmd + " -> " + p.waitFor());
        } catch (Exception e) {
            AppLogger.INSTANCE.log("su", cmd + " failed: " + e);
        }
    }
}
