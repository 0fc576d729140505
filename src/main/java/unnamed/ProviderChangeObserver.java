/*
 * onChange runs on the Handler given to the constructor. full is fixed per instance, so an
 * observer built without it only refreshes diagnostics and never reloads values.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import io.github.soldatec.honoradvanced.Cfg;

// 配置变更：full 时重载整份快照；诊断开关总是刷新.
public final class ProviderChangeObserver extends ContentObserver {
    private final boolean full;

    public ProviderChangeObserver(Handler handler, boolean full) {
        super(handler);
        this.full = full;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (full) Cfg.loadFromProvider();
        Cfg.refreshDiagnostics();
    }
}
