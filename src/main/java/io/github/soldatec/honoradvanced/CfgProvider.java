/*
 * Serves the module's settings to other processes as a read-only cursor with one (key, val) row
 * for each entry of Cfg.KEYS and then Cfg.FN_KEYS. onCreate opens the shared prefs file and runs
 * the three Cfg migrations before any query reads it. query fills in defaults for keys that were
 * never written, so the cursor has every row. Writes bypass the provider and go straight to the
 * prefs.
 */
package io.github.soldatec.honoradvanced;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

// 配置提供者：按 Cfg.KEYS + Cfg.FN_KEYS 每键一行（key, val），未存的键给默认值.
public final class CfgProvider extends ContentProvider {

    /**
     * SettingsActivity passes this to notifyChange after each commit, so observers of it know to
     * query again.
     */
    public static final Uri URI = Uri.parse("content://io.github.soldatec.honoradvanced.provider");

    private SharedPreferences sp;

    @Override
    public boolean onCreate() {
        sp = getContext().getSharedPreferences(Cfg.PREFS_FILE, Context.MODE_PRIVATE);
        // The same migrations run in SettingsActivity.onCreate, so rows are read in migrated form
        // whichever side opens the prefs first.
        Cfg.migrateHlSemantics(sp);
        Cfg.migrateBakedParams(sp);
        Cfg.migrateKgBtnDefaults(sp);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Every argument is ignored, so each query returns all rows in the same order.
        MatrixCursor c = new MatrixCursor(new String[]{"key", "val"});
        // Feature switches default to 0 for opt-in keys and 1 otherwise, the same defaults
        // columnSectionContent shows.
        for (String k : Cfg.KEYS) c.addRow(new Object[]{k, sp.getInt(k, Cfg.isOptIn(k) ? 0 : 1)});
        // Glass parameters default to Cfg.fnDefPct(k), the value resetFactoryParams writes back.
        for (String k : Cfg.FN_KEYS) c.addRow(new Object[]{k, sp.getInt(k, Cfg.fnDefPct(k))});
        return c;
    }

    @Override
    public String getType(Uri uri) { return null; }

    @Override
    public Uri insert(Uri uri, ContentValues values) { return null; }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
}
