/*
 * Checks AppLogger's two outputs. One is the in-memory deque, capped at 400 lines with the oldest
 * dropped. The other is the log file, which is appended to and rotated into applog.old.txt once it
 * has grown past 512 KiB. reset() clears both statics so tests do not leak into each other.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AppLoggerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void reset() {
        AppLogger.logFile = null;
        AppLogger.recentLines.clear();
    }

    @Test
    public void keepsNewest400LinesInMemory() {
        AppLogger.recentLines.clear();
        for (int i = 0; i < 401; i++) {
            AppLogger.INSTANCE.log("T", "m" + i);
        }
        assertEquals(400, AppLogger.recentLines.size());
        // The 401 entries m0 to m400 push out m0, leaving m1 first.
        assertTrue(((String) AppLogger.recentLines.peekFirst()).endsWith("] T | m1"));
        assertTrue(((String) AppLogger.recentLines.peekLast()).endsWith("] T | m400"));
    }

    @Test
    public void appendsAndRotatesPast512KiB() throws Exception {
        File log = tmp.newFile("applog.txt");
        File old = new File(log.getParentFile(), "applog.old.txt");
        Files.writeString(log.toPath(), "earlier\n");
        AppLogger.logFile = log;
        AppLogger.INSTANCE.log("Tag", "first");
        String text = Files.readString(log.toPath());
        assertTrue(text, text.startsWith("earlier\n[") && text.endsWith("] Tag | first\n"));
        assertFalse(old.exists());

        Files.write(log.toPath(), new byte[512 * 1024]);
        // Exactly 512 KiB is not past the limit, so this line is appended and no rotation happens.
        AppLogger.INSTANCE.log("Tag", "at limit");
        assertFalse(old.exists());
        long full = log.length();
        Files.writeString(old.toPath(), "stale");
        AppLogger.INSTANCE.log("Tag", "second");
        // Rotation replaces the stale old file with the full log, and the new log holds only the
        // latest line.
        assertEquals(full, old.length());
        text = Files.readString(log.toPath());
        assertTrue(text, text.startsWith("[") && text.endsWith("] Tag | second\n"));
        assertEquals(1, text.split("\n").length);
    }
}
