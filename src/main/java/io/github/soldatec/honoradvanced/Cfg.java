/*
 * Holds the setting keys and default percentages for the module, and gives every hooked process
 * one shared, lock-free snapshot of int settings read from CfgProvider.URI. startPreload first
 * fills the snapshot from a per-package cache file so early readers get last-known values. It then
 * starts a daemon loader thread. loadOnce queries the provider, swaps in a fresh map, rewrites the
 * cache only when values changed, and releases the latch that awaitReady blocks on. getInt, isOn
 * and diagOn fall back to defaults while the snapshot is null. Separately, three flag-guarded
 * one-shot migrations rewrite SharedPreferences, and three system-property switches are read by
 * reflection and cached for one second each.
 */
package io.github.soldatec.honoradvanced;

import android.app.AndroidAppHelper;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.PathBuilder;
import unnamed.PreloadTask;
import unnamed.ProviderChangeObserver;

/**
 * Static-only holder: the private constructor blocks instances and all state lives in static
 * fields.
 */
public final class Cfg {

    private Cfg() {}

    /**
     * Feature switch keys; the snapshot stores them as ints and isOn treats any nonzero value as
     * on.
     */
    public static final String K_GLASS = "glass";
    public static final String K_NOSECURE = "nosecure";
    public static final String K_NOCLOUD = "nocloud";
    public static final String K_NOFRAUD = "nofraud";
    public static final String K_PURGECOTA = "purgecota";
    public static final String K_SYSTEM = "system";
    public static final String K_KEYGUARD = "keyguard";
    public static final String K_GALLERY = "gallery";
    public static final String K_BANNER = "banner";
    public static final String K_DESK = "desk";
    public static final String K_PURIFY = "purify";
    public static final String K_INFOCARD = "infocard";
    public static final String K_DOWNGRADE = "downgrade";
    public static final String K_NODUCK = "noduck";
    public static final String K_HOTTEMP = "hottemp";
    public static final String K_DIAG        = "diag";

    /**
     * Switches in the order dump prints them; a switch absent from the snapshot prints as "?".
     */
    public static final String[] KEYS = {
            K_GLASS, K_NOSECURE, K_NOCLOUD, K_NOFRAUD, K_PURGECOTA,
            K_SYSTEM, K_KEYGUARD, K_GALLERY, K_BANNER, K_DESK, K_PURIFY, K_INFOCARD,
            K_DOWNGRADE, K_NODUCK, K_HOTTEMP, K_DIAG
    };

    public static final String[] SCOPES = {
            "com.android.systemui", "com.hihonor.android.launcher",
            "com.hihonor.desktop.systemui", "com.hihonor.photos", "com.android.packageinstaller",
            "com.hihonor.powergenie", "com.hihonor.iaware", "com.hihonor.securityserver", "com.hihonor.awareness",
            "android"
    };

    public static final String[] TUNE_KEYS = {};

    /**
     * Parameter keys, all with the fn_ prefix that migrateBakedParams uses to detect user edits;
     * values are percentage-style ints whose defaults come from fnDefPct.
     */
    public static final String F_NTF_MASK = "fn_ntf_mask";
    public static final String F_NTF_OVL = "fn_ntf_ovl";
    public static final String F_NTF_BRIGHT = "fn_ntf_bright";
    public static final String F_NTF_SAT = "fn_ntf_sat";
    public static final String F_NTF_CORNER = "fn_ntf_corner";
    public static final String F_NTFB_MASK = "fn_ntfb_mask";
    public static final String F_NTFB_OVL = "fn_ntfb_ovl";
    public static final String F_NTFB_BRIGHT = "fn_ntfb_bright";

    public static final String F_CC_MASK = "fn_cc_mask";
    public static final String F_CC_OVL = "fn_cc_ovl";
    public static final String F_CC_BRIGHT = "fn_cc_bright";
    public static final String F_CC_SAT = "fn_cc_sat";
    public static final String F_CC_CORNER = "fn_cc_corner";
    public static final String F_BTN_MASK = "fn_btn_mask";
    public static final String F_BTN_OVL = "fn_btn_ovl";
    public static final String F_BTN_BRIGHT = "fn_btn_bright";
    public static final String F_BTN_SAT = "fn_btn_sat";
    public static final String F_BTN_CORNER = "fn_btn_corner";
    public static final String F_SL_MASK = "fn_sl_mask";
    public static final String F_SL_OVL = "fn_sl_ovl";
    public static final String F_SL_BRIGHT = "fn_sl_bright";
    public static final String F_SL_SAT = "fn_sl_sat";
    public static final String F_SL_CORNER = "fn_sl_corner";
    public static final String F_OPT_REFRACT = "fn_opt_refract";
    public static final String F_OPT_DEPTH = "fn_opt_depth";
    public static final String F_OPT_THICK = "fn_opt_thick";
    public static final String F_OPT_DISP = "fn_opt_disp";
    // 模糊遮罩.
    public static final String F_BLUR_CARD = "fn_blur_card";
    public static final String F_BLUR_DYNAMIC = "fn_blur_dynamic";
    public static final String F_BLUR_SCALE = "fn_blur_scale";
    // 高亮：拆分（0=关 1=开，缺省=开）.
    public static final String F_HL_THICK = "fn_hl_thick";
    public static final String F_HL_ALPHA = "fn_hl_alpha";
    public static final String F_HL_ANGLE = "fn_hl_angle";
    public static final String F_HL_ON  = "fn_hl_on";
    public static final String F_HL_CC  = "fn_hl_cc";
    public static final String F_HL_BTN = "fn_hl_btn";
    public static final String F_HL_SL  = "fn_hl_sl";
    public static final String F_KL_MASK = "fn_kl_mask";
    public static final String F_KL_OVL = "fn_kl_ovl";
    public static final String F_KL_BRIGHT = "fn_kl_bright";
    public static final String F_KL_SAT = "fn_kl_sat";
    public static final String F_KL_CORNER = "fn_kl_corner";
    public static final String F_BN_MASK = "fn_bn_mask";
    public static final String F_BN_OVL = "fn_bn_ovl";
    public static final String F_BN_BRIGHT = "fn_bn_bright";
    public static final String F_BN_SAT = "fn_bn_sat";
    public static final String F_BN_BLUR = "fn_bn_blur";
    // 锁屏 (keyguard) 参数.
    public static final String F_KG_ERODE = "fn_kg_erode";
    public static final String F_KG_BTN   = "fn_kg_btn";
    public static final String F_KG_ICON  = "fn_kg_icon2";
    public static final String F_KG_TXT   = "fn_kg_txt";
    public static final String F_KG_WIDGET = "fn_kg_widget";
    public static final String F_KG_BG_RADIUS = "fn_kg_bg_radius";
    public static final String F_KG_BG_SAT    = "fn_kg_bg_sat";
    public static final String F_KG_FP_SAT    = "fn_kg_fp_sat";
    public static final String F_KG_BTN_DEP  = "fn_kg_btn_dep";
    public static final String F_KG_BTN_DIS  = "fn_kg_btn_dis";
    public static final String F_KG_BTN_THK  = "fn_kg_btn_thk";
    public static final String F_KG_BTN_EDGE = "fn_kg_btn_edge";
    public static final String F_KG_ICON_DEP  = "fn_kg_icon_dep";
    public static final String F_KG_ICON_DIS  = "fn_kg_icon_dis";
    public static final String F_KG_ICON_EDGE = "fn_kg_icon_edge";
    public static final String F_KG_ICON_THK  = "fn_kg_icon_thk";
    public static final String F_KG_TXT_DEP  = "fn_kg_txt_dep";
    public static final String F_KG_TXT_DIS  = "fn_kg_txt_dis";
    public static final String F_KG_TXT_THK  = "fn_kg_txt_thk";
    public static final String F_KG_TXT_EDGE = "fn_kg_txt_edge";
    public static final String F_FORCE_LIQUID = "fn_force_liquid";
    public static final String F_MULTI_MASK = "fn_multi_mask";
    public static final String F_DYN_GRAD_COLOR = "fn_dyn_grad_clr";
    public static final String F_DYN_GRAD_POS = "fn_dyn_grad_pos";
    public static final String F_CC_EXPAND = "fn_cc_expand";
    public static final String F_DESK_RADIUS = "fn_desk_radius";
    public static final String F_DESK_SAT    = "fn_desk_sat";
    public static final String F_DESK_BRIGHT = "fn_desk_bright";

    /**
     * Every parameter key that migrateBakedParams writes and dump compares against fnDefPct; a key
     * missing here is neither seeded nor reported.
     */
    public static final String[] FN_KEYS = {
            F_NTF_MASK, F_NTF_OVL, F_NTF_BRIGHT, F_NTF_SAT, F_NTF_CORNER,
            F_NTFB_MASK, F_NTFB_OVL, F_NTFB_BRIGHT,
            F_CC_MASK, F_CC_OVL, F_CC_BRIGHT, F_CC_SAT, F_CC_CORNER,
            F_BTN_MASK, F_BTN_OVL, F_BTN_BRIGHT, F_BTN_SAT, F_BTN_CORNER,
            F_SL_MASK, F_SL_OVL, F_SL_BRIGHT, F_SL_SAT, F_SL_CORNER,
            F_OPT_REFRACT, F_OPT_DEPTH, F_OPT_THICK, F_OPT_DISP,
            F_BLUR_CARD, F_BLUR_DYNAMIC, F_BLUR_SCALE,
            F_HL_THICK, F_HL_ALPHA, F_HL_ANGLE, F_HL_ON, F_HL_CC, F_HL_BTN, F_HL_SL,
            F_KL_MASK, F_KL_OVL, F_KL_BRIGHT, F_KL_SAT, F_KL_CORNER,
            F_BN_MASK, F_BN_OVL, F_BN_BRIGHT, F_BN_SAT, F_BN_BLUR,
            F_KG_ERODE, F_KG_BTN, F_KG_ICON, F_KG_TXT,
            F_KG_WIDGET, F_KG_BG_RADIUS, F_KG_BG_SAT, F_KG_FP_SAT,
            F_KG_BTN_DEP, F_KG_BTN_DIS, F_KG_BTN_THK, F_KG_BTN_EDGE,
            F_KG_ICON_DEP, F_KG_ICON_DIS, F_KG_ICON_THK, F_KG_ICON_EDGE,
            F_KG_TXT_DEP, F_KG_TXT_DIS, F_KG_TXT_THK, F_KG_TXT_EDGE,
            F_FORCE_LIQUID, F_MULTI_MASK,
            F_DYN_GRAD_COLOR, F_DYN_GRAD_POS, F_CC_EXPAND,
            F_DESK_RADIUS, F_DESK_SAT, F_DESK_BRIGHT
    };

    /**
     * Opt-in switches default to off: isOn returns the negation of this result when no value is
     * known, so isOn("gallery") is true and isOn("glass") is false before any snapshot exists.
     */
    public static boolean isOptIn(String key) {
        return K_GLASS.equals(key) || K_PURIFY.equals(key)
                || K_NOSECURE.equals(key) || K_NOCLOUD.equals(key)
                || K_NOFRAUD.equals(key) || K_PURGECOTA.equals(key)
                || K_NODUCK.equals(key) || K_HOTTEMP.equals(key)
                || K_DIAG.equals(key);
    }

    public static final String PREFS_FILE = "config";

    /**
     * First line of the cache file; fillFromCache ignores a file with any other first line, so
     * changing this value retires old caches without deleting them.
     */
    private static final String CACHE_VER = "v2";
    public static final String MIG_BAKED = "baked_v1";       // 滑块→烤进代码（出厂默认）一次性迁移旗标.
    public static final String MIG_HL_V2 = "hl_semantic_v2"; // 高亮语义翻转：旧存档 0/1 → 开/关.
    public static final String MIG_KG_BTN_V2 = "kg_btn_orig_v2"; // 重置按钮→原值：仅改旧版整定值，不碰用户自设.

    /**
     * Flips the stored meaning of the four highlight switches exactly once per prefs file. If the
     * old master value is nonzero, all four become 0. Otherwise the master becomes 1 and each
     * sub-switch that exists is inverted, e.g. old on=0, cc=1 becomes on=1, cc=0. Absent
     * sub-switches stay absent, so their default of 1 applies.
     */
    public static void migrateHlSemantics(SharedPreferences sp) {
        if (sp == null) return;
        try {
            // If an exception occurs before commit, the flag is never written and the whole
            // migration runs again on the next call.
            if (sp.getBoolean(MIG_HL_V2, false)) return;
            final SharedPreferences.Editor e = sp.edit();
            final int oon = intOf(sp, F_HL_ON), occ = intOf(sp, F_HL_CC);
            final int obt = intOf(sp, F_HL_BTN), osl = intOf(sp, F_HL_SL);
            if (oon != 0) {
                e.putInt(F_HL_ON, 0); e.putInt(F_HL_CC, 0); e.putInt(F_HL_BTN, 0); e.putInt(F_HL_SL, 0);
            } else {
                e.putInt(F_HL_ON, 1);
                if (sp.contains(F_HL_CC)) e.putInt(F_HL_CC, occ != 0 ? 0 : 1);
                if (sp.contains(F_HL_BTN)) e.putInt(F_HL_BTN, obt != 0 ? 0 : 1);
                if (sp.contains(F_HL_SL)) e.putInt(F_HL_SL, osl != 0 ? 0 : 1);
            }
            e.putBoolean(MIG_HL_V2, true);
            // commit writes synchronously, so the flag and the flipped values land together before
            // the method returns.
            e.commit();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Defaults used only to fill gaps for users who already have parameters: 100 for every key
     * except highlight angle 250, force-liquid and cc-expand 0, and the four highlight switches 1.
     * For example, F_BN_MASK gets 100 here but 70 from fnDefPct.
     */
    public static int factoryDefPct(String k) {
        if (F_HL_ANGLE.equals(k)) return 250;
        if (F_FORCE_LIQUID.equals(k) || F_CC_EXPAND.equals(k)) return 0;
        if (F_HL_ON.equals(k) || F_HL_CC.equals(k) || F_HL_BTN.equals(k) || F_HL_SL.equals(k)) return 1;
        return 100;
    }

    // 一次性迁移：用户改过参数则只补缺的出厂值，否则整体写入内置默认值.
    public static void migrateBakedParams(SharedPreferences sp) {
        if (sp == null) return;
        try {
            // The MIG_BAKED flag makes this a one-time pass; once committed, later calls return
            // here.
            if (sp.getBoolean(MIG_BAKED, false)) return;
            boolean userHasParams = false;
            for (String k : sp.getAll().keySet()) {
                // The four highlight switches don't count as user edits, so a prefs file that
                // holds only them still gets the full default set.
                if (k != null && k.startsWith("fn_") && !F_HL_ON.equals(k) && !F_HL_CC.equals(k) && !F_HL_BTN.equals(k) && !F_HL_SL.equals(k)) {
                    userHasParams = true;
                    break;
                }
            }
            Log.d("HAS-Baked", "userHasParams=" + userHasParams + " prefsKeys=" + sp.getAll().size()
                    + " sample_blur_card=" + fnDefPct(F_BLUR_CARD));
            SharedPreferences.Editor e = sp.edit();
            if (userHasParams) {
                // Existing values are kept untouched; only missing keys get the factory value,
                // e.g. a missing F_FORCE_LIQUID gets 0, not fnDefPct's 1.
                for (String k : FN_KEYS) if (!sp.contains(k)) e.putInt(k, factoryDefPct(k));
            } else {
                // No user parameters exist, so every key is overwritten with its built-in default.
                for (String k : FN_KEYS) e.putInt(k, fnDefPct(k));
            }
            e.putBoolean(MIG_BAKED, true);
            e.commit();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Resets the four keyguard button values to 100 only when each one still equals a specific
     * earlier value (50, 140, 110, 120); any other stored number is kept, so F_KG_BTN_DEP=140
     * becomes 100 but 135 stays.
     */
    public static void migrateKgBtnDefaults(SharedPreferences sp) {
        if (sp == null) return;
        if (sp.getBoolean(MIG_KG_BTN_V2, false)) return;
        boolean any = sp.contains(F_KG_BTN) || sp.contains(F_KG_BTN_DEP) || sp.contains(F_KG_BTN_DIS) || sp.contains(F_KG_BTN_EDGE);
        // Returns before setting the flag, so the check repeats on every call until one of the
        // keys exists.
        if (!any) return;
        SharedPreferences.Editor e = sp.edit();
        if (sp.getInt(F_KG_BTN, 100) == 50) e.putInt(F_KG_BTN, 100);
        if (sp.getInt(F_KG_BTN_DEP, 100) == 140) e.putInt(F_KG_BTN_DEP, 100);
        if (sp.getInt(F_KG_BTN_DIS, 100) == 110) e.putInt(F_KG_BTN_DIS, 100);
        if (sp.getInt(F_KG_BTN_EDGE, 100) == 120) e.putInt(F_KG_BTN_EDGE, 100);
        // apply writes asynchronously, unlike the commit used by the other two migrations.
        e.putBoolean(MIG_KG_BTN_V2, true).apply();
    }

    /**
     * getInt throws ClassCastException when the key holds a non-int value; this maps that case and
     * a missing key to 0, which the highlight migration reads as "off".
     */
    private static int intOf(SharedPreferences sp, String k) {
        try {
            return sp.getInt(k, 0);
        } catch (Throwable t) {
            return 0;
        }
    }

    // 各参数的内置默认百分比.
    static public int fnDefPct(String k) {
        if (F_HL_ANGLE.equals(k)) return 250;
        if (F_HL_ON.equals(k) || F_HL_CC.equals(k) || F_HL_BTN.equals(k) || F_HL_SL.equals(k)) return 1;
        if (F_CC_EXPAND.equals(k)) return 0;
        switch (k) {
            case F_BN_MASK:       return 70;
            case F_BN_BLUR:       return 90;
            case F_KG_ICON:       return 50;
            case F_KG_TXT_DEP:    return 130;
            case F_KG_TXT_DIS:    return 130;
            case F_KG_TXT_EDGE:   return 120;
            case F_OPT_THICK:     return 120;
            case F_OPT_REFRACT:   return 160;
            case F_OPT_DEPTH:     return 130;
            case F_OPT_DISP:      return 110;
            case F_BLUR_CARD:     return 80;
            case F_KG_ICON_EDGE:  return 120;
            case F_KL_CORNER:     return 80;
            case F_NTF_CORNER:    return 80;
            case F_KG_ICON_DEP:   return 130;
            case F_KG_ICON_DIS:   return 130;
            case F_DESK_RADIUS:   return 130;
            case F_FORCE_LIQUID:  return 1;

            case F_NTF_OVL:
            case F_CC_OVL:
            case F_BTN_OVL:
            case F_SL_OVL:
            case F_KL_OVL:
            case F_BTN_MASK: return 60;

            case F_BN_OVL:
            case F_MULTI_MASK: return 80;
            case F_NTF_MASK:   return 50;
            case F_CC_MASK:   return 60;
            case F_SL_MASK:    return 60;
            case F_KL_MASK:    return 40;
            default:          return 100;
        }
    }

    /**
     * Every tune key defaults to 100, whatever the key.
     */
    public static int tuneDefPct(String k) { return 100; }

    /**
     * -1 means the live value has not been read; refreshDiag sets it to the provider's row value,
     * after which diagOn trusts it over the snapshot.
     */
    private static volatile int sDiagLive = -1;

    public static final int EPOCH_UNKNOWN = -1;
    /**
     * System property whose value is stored in the cache header and compared again on read, so
     * changing it invalidates every process's cached snapshot.
     */
    public static final String PROP_GLASS_EPOCH  = "persist.sys.has.glass_epoch";

    /**
     * Reads the property through the hidden SystemProperties.get via reflection. An unset or blank
     * value returns 0 and a numeric value parses as-is. Any failure, including a non-numeric value
     * such as "x", returns EPOCH_UNKNOWN.
     */
    public static int glassEpoch() {
        try {
            Object r = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class, String.class)
                    .invoke(null, PROP_GLASS_EPOCH, "");
            String s = r == null ? "" : String.valueOf(r).trim();
            if (s.isEmpty()) return 0;
            return Integer.parseInt(s);
        } catch (Throwable t) {
            return EPOCH_UNKNOWN;
        }
    }

    public static final String PROP_NOSECURE = "persist.sys.has.nosecure";
    public static final String PROP_DOWNGRADE = "persist.sys.has.downgrade";
    public static final String PROP_HOTTEMP = "persist.sys.has.hottemp";

    private static volatile long sNsAt;
    private static volatile boolean sNsVal;

    private static volatile long sDgAt;
    private static volatile boolean sDgVal;

    /**
     * Reflective SystemProperties.get cached after the first lookup and shared by the three
     * property switches below.
     */
    private static volatile Method sPropGet;

    /**
     * Returns the cached value while less than 1000 ms of uptime has passed since the last read. A
     * failed read keeps the previous value but still resets the timestamp, so it is not retried
     * for another second. Any property value other than exactly "0" counts as on; the default "0"
     * makes an unset property read as off.
     */
    public static boolean nosecureOn() {
        final long now = SystemClock.uptimeMillis();
        if (now - sNsAt < 1000L) return sNsVal;
        try {
            Method get = sPropGet;
            if (get == null) {
                get = Class.forName("android.os.SystemProperties")
                        .getMethod("get", String.class, String.class);
                sPropGet = get;
            }
            Object r = get.invoke(null, PROP_NOSECURE, "0");
            sNsVal = !"0".equals(r);
        } catch (Throwable t) {
        }
        sNsAt = now;
        return sNsVal;
    }

    public static boolean downgradeOn() {
        final long now = SystemClock.uptimeMillis();
        if (now - sDgAt < 1000L) return sDgVal;
        try {
            Method get = sPropGet;
            if (get == null) {
                get = Class.forName("android.os.SystemProperties")
                        .getMethod("get", String.class, String.class);
                sPropGet = get;
            }
            Object r = get.invoke(null, PROP_DOWNGRADE, "1");
            sDgVal = !"0".equals(r);
        } catch (Throwable t) {
        }
        sDgAt = now;
        return sDgVal;
    }

    /**
     * Timestamp and value cache used only by hottempOn; each switch has its own pair, so the three
     * one-second windows don't interfere.
     */
    private static volatile long sPropAt;
    private static volatile boolean sPropVal;

    public static boolean hottempOn() {
        final long now = SystemClock.uptimeMillis();
        if (now - sPropAt < 1000L) return sPropVal;
        try {
            Method get = sPropGet;
            if (get == null) {
                get = Class.forName("android.os.SystemProperties")
                        .getMethod("get", String.class, String.class);
                sPropGet = get;
            }
            Object r = get.invoke(null, PROP_HOTTEMP, "0");
            sPropVal = !"0".equals(r);
        } catch (Throwable t) {
        }
        sPropAt = now;
        return sPropVal;
    }

    /**
     * Replaced as a whole and never changed after it is published here; readers copy the reference
     * to a local first, so a concurrent swap can't mix values from two maps. Each int[] holds one
     * value in slot 0.
     */
    private static volatile Map<String,int[]> sSnapshot = null;

    /**
     * Returns the live map reference, or null before any load; it is not a copy.
     */
    public static Map getSnapshot() {
        return sSnapshot;
    }
    /**
     * Set under startPreload's lock so the cache fill and the loader thread start only once per
     * process.
     */
    private static volatile boolean sStarted = false;
    /**
     * Allows only one blocking wait per process; after that, awaitReady returns false immediately
     * while the snapshot is still null.
     */
    private static volatile boolean sAwaited = false;
    /**
     * Released by markReady when the first snapshot arrives, either from the cache or from the
     * provider.
     */
    private static final CountDownLatch sReadyLatch = new CountDownLatch(1);

    public static boolean ready() {
        return sSnapshot != null;
    }

    public static boolean loadFromProvider() {
        return loadOnce();
    }

    public static void preloadCache() {
        fillFromCache();
    }

    /**
     * Filling from the cache first means readers can have values before the provider answers. The
     * loader then runs on a daemon thread so it never keeps the process alive.
     */
    public static synchronized void startPreload(final boolean full) {
        if (sStarted) return;
        sStarted = true;
        try {
            fillFromCache();
        } catch (Throwable t) {
        }
        final PreloadTask task = new PreloadTask();
        task.fullScope = full;
        // Orders the store to task.fullScope before the task is handed to the new thread.
        VarHandle.storeStoreFence();
        Thread loader = new Thread(task, "HAS-CfgPreload");
        loader.setDaemon(true);
        loader.start();
    }

    public static void startObserving(final boolean full) {
        registerObserver(full);
    }

    /**
     * Returns slot 0 of the key's cell, or defVal when there is no snapshot or no such key; e.g.
     * getInt("fn_bn_mask", 70) returns 70 until a snapshot containing that key is published.
     */
    public static int getInt(String key, int defVal) {
        Map<String,int[]> snap = sSnapshot;
        if (snap != null) {
            int[] cell = snap.get(key);
            if (cell != null) return cell[0];
        }
        return defVal;
    }

    /**
     * Result order: the live value when it has been read, then a nonzero snapshot value, otherwise
     * false.
     */
    public static boolean diagOn() {
        int live = sDiagLive;
        if (live >= 0) return live != 0;   // 实时源已就绪 → 信它（含"关"）
        // 实时源尚未就绪：读快照但只信 ON，绝不烤 OFF.
        Map<String,int[]> snap = sSnapshot;
        if (snap != null) {
            int[] cell = snap.get(K_DIAG);
            if (cell != null && cell[0] != 0) return true;
        }
        return false;
    }

    /**
     * Once a snapshot holds the key, its stored value decides; before that, opt-in switches read
     * off and all others read on.
     */
    public static boolean isOn(String key) {
        final Map<String,int[]> snap = sSnapshot;
        if (snap == null) return !isOptIn(key);
        final int[] cell = snap.get(key);
        if (cell == null) return !isOptIn(key);
        return cell[0] != 0;
    }

    /**
     * Builds one line: every switch with its value, then, after the marker, only the parameters
     * whose value differs from fnDefPct. A missing parameter counts as default and is left out, so
     * fn_bn_mask=70 is omitted and fn_bn_mask=90 is listed.
     */
    public static String dump() {
        Map<String,int[]> snap = sSnapshot;
        if (snap == null) return "(快照未就绪，hook 侧按默认值运行)";
        StringBuilder sb = new StringBuilder();
        for (String k : KEYS) {
            int[] c = snap.get(k);
            sb.append(k).append('=').append(c == null ? "?" : c[0]).append(' ');
        }
        StringBuilder ch = new StringBuilder();
        for (String k : FN_KEYS) {
            int[] c = snap.get(k);
            int v = (c == null) ? fnDefPct(k) : c[0];
            if (v != fnDefPct(k)) {
                if (ch.length() > 0) ch.append(' ');
                ch.append(k).append('=').append(v);
            }
        }
        if (ch.length() > 0) sb.append(" | 改过: ").append(ch);
        return sb.toString().trim();
    }

    /**
     * Tries the current Application first, then reflects into ActivityThread for its system
     * context to cover processes where no Application is set; returns null if both fail.
     */
    private static Context apiContext() {
        try {
            Application app = AndroidAppHelper.currentApplication();
            if (app != null) return app;
        } catch (Throwable ignored) {
        }
        try {
            Class<?> at = Class.forName("android.app.ActivityThread");
            Object cur = at.getMethod("currentActivityThread").invoke(null);
            if (cur != null) {
                Object sys = at.getMethod("getSystemContext").invoke(cur);
                if (sys instanceof Context) return (Context) sys;
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Reads the provider by column position (0 = key, 1 = value), and a duplicate key keeps its
     * last row. A missing context, null cursor, exception or empty result returns false and leaves
     * the previous snapshot in place.
     */
    private static boolean loadOnce() {
        Context ctx = apiContext();
        if (ctx == null) {
            return false;
        }
        HashMap<String,int[]> fresh = new HashMap<>();
        Cursor c = null;
        try {
            c = ctx.getContentResolver().query(CfgProvider.URI, null, null, null, null);
            if (c == null) {
                return false;
            }
            while (c.moveToNext()) {
                fresh.put(c.getString(0), new int[]{ c.getInt(1) });
            }
        } catch (Throwable t) {
            return false;
        } finally {
            try { if (c != null) c.close(); } catch (Throwable ignored) { }
        }
        if (fresh.isEmpty()) {
            return false;
        }
        Map<String,int[]> old = sSnapshot;
        // Counts as changed when there is no old snapshot, the key sets differ, or any value
        // differs; Arrays.equals returns false when old.get gives null, so new keys count too.
        if (old == null || !old.keySet().equals(fresh.keySet())
                || fresh.entrySet().stream().anyMatch(e -> !Arrays.equals(e.getValue(), old.get(e.getKey())))) {
            Diag.state("Cfg via provider", fresh);
            // Warns when a cache-sourced snapshot is being replaced by different provider values.
            if (sSnapshotFromCache) {
                Diag.warn("Cfg 快照与本地缓存不一致（epoch " + sCachedEpoch + "→" + glassEpoch()
                        + "）：本进程已按缓存渲染，重启 SystemUI 后才会用线上值");
            }
            // The cache file is rewritten only on a change, so reloading identical values never
            // touches disk.
            writeCache(fresh);
        }
        // Published even when unchanged, which also clears the from-cache flag once the provider
        // confirms the cached values.
        sSnapshot = fresh;
        sSnapshotFromCache = false;
        markReady();
        return true;
    }

    /**
     * The latch starts at 1, so only the first call releases waiters; later calls do nothing.
     */
    private static void markReady() {
        try {
            if (sReadyLatch.getCount() > 0) sReadyLatch.countDown();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns false at once when preload never started, because then nothing would release the
     * latch. A successful wait also needs a non-null snapshot; e.g. awaitReady(300) blocks at most
     * 300 ms. An interrupt restores the thread's interrupt flag and returns false.
     */
    public static boolean awaitReady(long timeoutMs) {
        if (sSnapshot != null) return true;
        if (!sStarted) return false;
        if (sAwaited) return false;
        sAwaited = true;
        try {
            return sReadyLatch.await(timeoutMs, TimeUnit.MILLISECONDS)
                    && sSnapshot != null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        } catch (Throwable t) {
            return false;
        }
    }

    public static void refreshDiagnostics() {
        refreshDiag();
    }

    public static boolean sleepFor(long ms) {
        return sleep(ms);
    }

    /**
     * Uses only the current Application, with no system-context fallback, and finds columns by the
     * names "key" and "val". It stops at the first diag row; if there is none, sDiagLive keeps its
     * old value, -1 at first.
     */
    private static void refreshDiag() {
        Context ctx = null;
        try { ctx = AndroidAppHelper.currentApplication(); } catch (Throwable ignored) { }
        if (ctx == null) return;
        Cursor c = null;
        try {
            c = ctx.getContentResolver().query(CfgProvider.URI, null, null, null, null);
            if (c == null) return;
            int ki = c.getColumnIndex("key");
            int vi = c.getColumnIndex("val");
            if (ki < 0 || vi < 0) return;
            while (c.moveToNext()) {
                if (K_DIAG.equals(c.getString(ki))) { sDiagLive = c.getInt(vi); return; }
            }
        } catch (Throwable ignored) {
        } finally {
            try { if (c != null) c.close(); } catch (Throwable ignored) { }
        }
    }

    /**
     * Callbacks run on a dedicated HandlerThread's looper rather than the caller's. The true
     * argument also reports changes under descendant URIs of CfgProvider.URI.
     */
    private static void registerObserver(boolean full) {
        try {
            Context app = AndroidAppHelper.currentApplication();
            if (app == null) {
                Diag.warn("Cfg: no context, observer skipped (snapshot stays at initial load)");
                return;
            }
            HandlerThread ht = new HandlerThread("HAS-CfgObs");
            ht.start();
            app.getContentResolver().registerContentObserver(
                    CfgProvider.URI, true,
                    new ProviderChangeObserver(new Handler(ht.getLooper()), full));
            Diag.log("Cfg watching provider changes (" + (full ? "full" : "diag only") + ")");
        } catch (Throwable t) {
            Diag.err("Cfg observer failed", t);
        }
    }

    /**
     * Epoch read from the loaded cache file; used only in the mismatch warning that loadOnce
     * reports.
     */
    private static volatile int sCachedEpoch = EPOCH_UNKNOWN;

    private static final String CACHE_FILE = "cfg_snapshot.txt";

    /**
     * Set only after a cache file is located, so a process whose cache path can't be resolved yet
     * can retry on a later call.
     */
    private static boolean sCacheTried = false;

    /**
     * True while the published snapshot came from the cache file rather than from the provider.
     */
    private static volatile boolean sSnapshotFromCache = false;

    /**
     * Limits the success note to the first write in this process; later writes stay silent unless
     * they fail.
     */
    private static boolean sCacheWrote = false;

    /**
     * Reads at most 256 bytes and takes the text up to the first NUL, which is argv[0]; e.g.
     * "com.android.systemui:sub" yields "com.android.systemui". Returns null when the name is
     * empty or the read fails.
     */
    private static String selfProcessName() {
        FileInputStream in = null;
        try {
            in = new FileInputStream("/proc/self/cmdline");
            byte[] buf = new byte[256];
            int n = in.read(buf);
            if (n <= 0) return null;
            int len = 0;
            while (len < n && buf[len] != 0) len++;
            if (len <= 0) return null;
            String name = new String(buf, 0, len, "UTF-8").trim();
            // 去掉 ":xxx" 子进程后缀，只留包名.
            int colon = name.indexOf(':');
            if (colon > 0) name = name.substring(0, colon);
            return name.length() != 0 ? name : null;
        } catch (Throwable t) {
            return null;
        } finally {
            try { if (in != null) in.close(); } catch (Throwable ignored) { }
        }
    }

    /**
     * Builds two candidate files from the process name: device-encrypted storage first, then
     * credential storage. For writing, the first usable directory wins. For reading, the first
     * file that already exists wins, else null.
     */
    private static File cacheFile(boolean forWrite) {
        String pkg = selfProcessName();
        if (pkg == null) return null;
        File a = cacheFileIn(PathBuilder.concat("/data/user_de/0/", pkg, "/files"), forWrite);
        File b = cacheFileIn(PathBuilder.concat("/data/data/", pkg, "/files"), forWrite);
        if (forWrite) return a != null ? a : b;
        if (a != null && a.exists()) return a;
        if (b != null && b.exists()) return b;
        return null;
    }

    /**
     * Read mode needs the directory to already exist. Write mode creates it and also requires it
     * to be writable. The returned File is not checked for existence.
     */
    private static File cacheFileIn(String path, boolean forWrite) {
        try {
            File dir = new File(path);
            if (!dir.isDirectory()) {
                if (!forWrite) return null;
                dir.mkdirs();
            }
            if (!dir.isDirectory()) return null;
            if (forWrite && !dir.canWrite()) return null;
            return new File(dir, CACHE_FILE);
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Writes header lines for version, fingerprint, vc, timestamp and epoch, then one key=value
     * line per entry. The data goes to a .tmp file that is flushed, fsynced and renamed over the
     * target, so a reader sees either the old or the complete new file.
     */
    private static void writeCache(Map<String,int[]> sgot) {
        if (sgot == null || sgot.isEmpty()) return;
        File f = cacheFile(true);
        if (f == null) {
            Diag.note("Cfg cache: 拿不到可写目录，缓存未落盘（下次开机仍走重试）");
            return;
        }
        File tmp = null;
        FileOutputStream outputStream = null;
        try {
            StringBuilder sb = new StringBuilder(4096);
            sb.append(CACHE_VER).append('\n');
            sb.append("fp=").append(Build.FINGERPRINT).append('\n');
            sb.append("vc=").append(220).append('\n');
            sb.append("ts=").append(System.currentTimeMillis()).append('\n');
            int ep = glassEpoch();
            // Nothing is written when the epoch can't be read, so no cache file ever carries an
            // unknown epoch.
            if (ep == EPOCH_UNKNOWN) {
                Diag.note("Cfg cache write: epoch 未知，跳过写缓存");
                return;
            }
            sb.append("ep=").append(ep).append('\n');
            for (Map.Entry<String,int[]> en : sgot.entrySet()) {
                if (en.getKey() == null || en.getValue() == null) continue;
                sb.append(en.getKey()).append('=').append(en.getValue()[0]).append('\n');
            }
            byte[] data = sb.toString().getBytes("UTF-8");
            tmp = new File(f.getParentFile(), CACHE_FILE + ".tmp");
            outputStream = new FileOutputStream(tmp);
            outputStream.write(data);
            outputStream.flush();                             // flush+sync：崩盘/掉电不落半行
            outputStream.getFD().sync();
            outputStream.close();
            outputStream = null;
            // renameTo can fail while the target exists, so the target is deleted and the rename
            // tried once more; if there was no target, the write is abandoned.
            if (!tmp.renameTo(f)) {
                if (!f.exists() || !f.delete() || !tmp.renameTo(f)) {
                    Diag.note("Cfg cache write: rename failed (" + f.getPath() + ")");
                    return;
                }
            }
            // Compares the renamed file's length with the bytes written, as a last check that the
            // file on disk is complete.
            if (f.length() == data.length) {
                if (!sCacheWrote) {
                    sCacheWrote = true;
                    Diag.note("Cfg cache written: " + sgot.size() + " 项 / " + data.length + " B -> " + f.getPath());
                }
            } else {
                Diag.note("Cfg cache write: 长度不符 (expect " + data.length + ", got " + f.length() + ")");
            }
        } catch (Throwable t) {
            Diag.note("Cfg cache write failed: " + t.getClass().getSimpleName());
        } finally {
            try { if (outputStream != null) outputStream.close(); } catch (Throwable ignored) { }
            // Removes a leftover .tmp after any early return or failure; after a successful rename
            // it no longer exists.
            try { if (tmp != null && tmp.exists()) tmp.delete(); } catch (Throwable ignored) { }
        }
    }

    /**
     * Validates in order: version line, fingerprint, vc, timestamp present, parseable epoch, then
     * matching current epoch. A wrong version is only ignored, while each later failure deletes
     * the file. An unreadable current epoch accepts the cache as-is; e.g. cached ep=1 with current
     * 2 discards it and leaves the provider path to fill the snapshot.
     */
    private static void fillFromCache() {
        if (sCacheTried) return;
        if (sSnapshot != null) return;
        File f = cacheFile(false);
        if (f == null) return;
        sCacheTried = true;
        BufferedReader br = null;
        try {
            if (!f.exists() || f.length() <= 0) return;
            br = new BufferedReader(new InputStreamReader(new FileInputStream(f), "UTF-8"));
            String line = br.readLine();
            if (!CACHE_VER.equals(line)) {
                Diag.note("Cfg cache: 版本不符(" + line + ")，已忽略");
                return;
            }
            String fp = br.readLine();
            String vc = br.readLine();
            String ts = br.readLine();
            String nowFp = Build.FINGERPRINT;
            if (fp == null || !fp.equals("fp=" + nowFp)) {
                Diag.note("Cfg cache: fingerprint 不符，已丢弃");
                try { f.delete(); } catch (Throwable ignored) { }
                return;
            }
            if (vc == null || !vc.equals("vc=" + 220)) {
                Diag.note("Cfg cache: versionCode 不符，已丢弃");
                try { f.delete(); } catch (Throwable ignored) { }
                return;
            }
            // 时间戳仅记录不校验；跨版本由 fp+vc 挡.
            if (ts == null || !ts.startsWith("ts=")) {
                Diag.note("Cfg cache: 缺少时间戳，已丢弃");
                try { f.delete(); } catch (Throwable ignored) { }
                return;
            }
            String ep = br.readLine();
            if (ep == null || !ep.startsWith("ep=")) {
                Diag.note("Cfg cache: 缺少 epoch，已丢弃");
                try { f.delete(); } catch (Throwable ignored) { }
                return;
            }
            int cacheEpoch;
            try {
                cacheEpoch = Integer.parseInt(ep.substring(3).trim());
            } catch (Throwable nfe) {
                Diag.note("Cfg cache: epoch 解析失败(" + ep + ")，已丢弃");
                try { f.delete(); } catch (Throwable ignored) { }
                return;
            }
            int currentEpoch = glassEpoch();
            if (currentEpoch == EPOCH_UNKNOWN) {
                Diag.note("Cfg cache: epoch 未知（属性读取失败），fail-open 采用缓存 ep=" + cacheEpoch);
            } else if (cacheEpoch != currentEpoch) {
                Diag.note("Cfg cache: epoch 不符(cache=" + cacheEpoch + ", current=" + currentEpoch + ")，已丢弃并回退 provider");
                try { f.delete(); } catch (Throwable ignored) { }
                return;
            }
            HashMap<String,int[]> got = new HashMap<>();
            String ln;
            while ((ln = br.readLine()) != null) {
                int eq = ln.indexOf('=');
                // Skips lines with no '=', an empty key ("=5") or an empty value ("key="); values
                // that are not ints are skipped below.
                if (eq <= 0 || eq >= ln.length() - 1) continue;
                try {
                    got.put(ln.substring(0, eq), new int[]{ Integer.parseInt(ln.substring(eq + 1)) });
                } catch (NumberFormatException ignored) {
                }
            }
            // The provider load may have published a snapshot while the file was being read; the
            // cache never overwrites it.
            if (!got.isEmpty() && sSnapshot == null) {
                sSnapshot = got;
                sSnapshotFromCache = true;
                sCachedEpoch = cacheEpoch;
                markReady();
                Diag.note("Cfg cache hit: " + got.size() + " 项（首帧用上次生效的配置）");
            }
        } catch (Throwable t) {
            try { Diag.note("Cfg cache read failed: " + t.getClass().getSimpleName()); }
            finally { try { if (br != null) br.close(); } catch (Throwable ignored) { } }
        } finally {
            try { if (br != null) br.close(); } catch (Throwable ignored) { }
        }
    }

    /**
     * Returns true when the full sleep completes and false when it is interrupted.
     */
    private static boolean sleep(long ms) {
        try {
            Thread.sleep(ms);
            return true;
        } catch (InterruptedException e) {
            return false;
        }
    }
}
