/*
 * Makes up to 30 load attempts with up to 29 one-second waits between them. It stops waiting early
 * when sleepFor returns false, then passes fullScope to startObserving.
 */
package unnamed;

import io.github.soldatec.honoradvanced.Cfg;

// Cfg 的加载线程：重试读 provider，刷新诊断开关，再开始监听变更.
public final class PreloadTask implements Runnable {
    private static final int TRIES = 30;
    private static final long RETRY_MS = 1000;

    public boolean fullScope;

    @Override
    public void run() {
        for (int i = 1; !Cfg.loadFromProvider() && i < TRIES; i++) {
            if (!Cfg.sleepFor(RETRY_MS)) break;
        }
        Cfg.refreshDiagnostics();
        Cfg.startObserving(fullScope);
    }
}
