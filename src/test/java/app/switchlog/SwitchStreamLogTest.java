package app.switchlog;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.kwai.sdk.switchconfig.ISwitchStreamLog;
import log.entry.LogItem;
import switchconfig.SwitchPreferences;

@RunWith(RobolectricTestRunner.class)
public class SwitchStreamLogTest {

    private static LogItem entry(String tag, String text) {
        return new LogItem(tag) {
            @Override
            public String toString() {
                return text;
            }
        };
    }

    private static boolean written(String text) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.endsWith(text));
    }

    // Stream level 1 and scene type 1 are read once from the switch preferences.
    @Test
    public void cachedEntriesFlushOnCrashAndTheLevelFiltersTags() {
        SwitchPreferences.INSTANCE.getPreferences().edit()
                .putInt("kswitchSceneLogType", 1).putInt("enableSwitchStreamLogV2", 1).commit();
        ISwitchStreamLog store = SwitchStreamLog.INSTANCE;

        assertTrue(store.isSceneLogEnabled());
        assertFalse(store.isFullSceneLogEnabled());

        SwitchStreamLog.INSTANCE.getCacheList().add(entry("C", "cached before the writer"));
        CrashFlushHandler.INSTANCE.onException(Thread.currentThread(), new RuntimeException());
        assertTrue(written("cached before the writer"));
        assertTrue(SwitchStreamLog.INSTANCE.getCacheList().isEmpty());

        store.log(entry("V", "verbose at level 1"));
        store.log(entry("G", "general at level 1"));
        store.log(entry("X", "unknown tag"));
        assertFalse(written("verbose at level 1"));
        assertTrue(written("general at level 1"));
        assertFalse(written("unknown tag"));
        assertTrue(SwitchStreamLog.INSTANCE.getCacheList().isEmpty());
    }
}
