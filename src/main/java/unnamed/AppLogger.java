/*
 * Appends timestamped log lines to a bounded in-memory queue and, when a log file has been set, to
 * that file as UTF-8. An oversized file is rotated to a sibling backup before the next append. All
 * file errors are swallowed, so logging never throws past the null check on the message.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Locale;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

public final class AppLogger {
    /**
     * Capacity of recentLines: after each add, the oldest lines are dropped until at most 400
     * remain.
     */
    private static final int MAX_LINES = 400;
    /**
     * 512 * 1024 = 524288 bytes; a file longer than this is rotated before the next line is
     * written.
     */
    private static final long MAX_FILE_BYTES = 512 * 1024;
    public static final ArrayDeque recentLines = new ArrayDeque();
    public static final SimpleDateFormat dateFormat =
            new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);
    public static final AppLogger INSTANCE = new AppLogger();

    /**
     * While null, log keeps lines only in memory and never touches disk.
     */
    public static File logFile;

    public AppLogger() {
    }

    /**
     * Holds the instance lock, so the queue update and the file append of one call are not
     * interleaved with another call on the same logger.
     */
    public final synchronized void log(String tag, String message) {
        // Throws NullPointerException on a null message before anything is recorded.
        message.getClass();
        String formatted = "[" + dateFormat.format(new Date()) + "] " + tag + " | " + message;
        recentLines.addLast(formatted);
        while (recentLines.size() > MAX_LINES) {
            recentLines.removeFirst();
        }
        File file = logFile;
        if (file == null) return;
        try {
            // Rotate an oversized log; if the rename fails, truncate the file instead.
            if (file.length() > MAX_FILE_BYTES) {
                // The backup lives beside the log file and is deleted first, so only one previous
                // generation is kept.
                File old = new File(file.getParentFile(), "applog.old.txt");
                try {
                    if (old.exists()) old.delete();
                } catch (Throwable ignored) {}
                if (!file.renameTo(old)) {
                    try {
                        Charset cs = Charsets.UTF_8;
                        cs.getClass();
                        // Opening without append truncates the file; writing the empty string
                        // leaves it at zero bytes.
                        FileOutputStream fos = new FileOutputStream(file);
                        String msg = "";
                        try {
                            fos.write(msg.getBytes(cs));
                        } catch (Throwable t) {
                            CloseableKt.closeFinally(fos, t);
                            throw t;
                        }
                        fos.close();
                    } catch (Throwable ignored) {}
                }
            }
            String payload = formatted + "\n";
            Charset cs = Charsets.UTF_8;
            cs.getClass();
            // Opened in append mode; after a successful rename this creates a fresh file under the
            // original name.
            FileOutputStream fos = new FileOutputStream(file, true);
            try {
                fos.write(payload.getBytes(cs));
            } catch (Throwable t) {
                // Closes the stream with the write failure attached and returns without rethrowing
                // it.
                CloseableKt.closeFinally(fos, t);
                return;
            }
            fos.close();
        } catch (Throwable ignored) {
        }
    }
}
