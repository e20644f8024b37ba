package app.plugin.download;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PluginDownloadCompleteTaskTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final StringBuilder reports = new StringBuilder();

    private final PluginDownloadListener listener = new PluginDownloadListener() {
        @Override
        public void reportDownloadResult(String pluginId, String url, boolean z, float progress, boolean success, long cost, String message, String type) {
            reports.append(pluginId).append(' ').append(progress).append(' ').append(success).append(' ').append(type).append(' ').append(message).append('\n');
        }

        @Override
        public void reportProgress(int i5, long j5) {
        }

        @Override
        public void reportDownloadDetail(String a, String b, String c, boolean z, int i5, String d, long j5, long j6, boolean z6, float f5, float f6, String e, String f, String g) {
        }
    };

    // A finished download whose md5 matches becomes the plugin file; a mismatch deletes it, fails the
    // report with the reason and leaves it as the waiter's error. Either way the waiter is released.
    @Test
    public void aMatchingMd5MovesTheFileAndAMismatchFailsTheDownload() throws Exception {
        PluginDownloadManager manager = new PluginDownloadManager();
        String md5OfAbc = "900150983cd24fb0d6963f7d28e17f72";
        File dist = new File(folder.getRoot(), "plugins/live.apk");

        File temp = write("good.tmp");
        manager.getProgressMap().put("https://cdn/live.apk", 0.5f);
        Ref.ObjectRef<Throwable> error = new Ref.ObjectRef<>();
        Mutex countDown = MutexKt.Mutex(true);
        new PluginDownloadCompleteTask(true, manager, temp.getPath(), dist.getPath(), md5OfAbc, error, listener,
                "live", null, "https://cdn/live.apk", countDown).run();
        assertEquals("abc", new String(Files.readAllBytes(dist.toPath()), StandardCharsets.UTF_8));
        assertFalse(temp.exists());
        assertNull(error.element);
        assertFalse(countDown.isLocked());
        assertEquals("live 0.5 true PRE_DOWNLOAD null\n", reports.toString());

        reports.setLength(0);
        File bad = write("bad.tmp");
        countDown = MutexKt.Mutex(true);
        new PluginDownloadCompleteTask(true, manager, bad.getPath(), dist.getPath(), "0123456789abcdef0123456789abcdef",
                error, listener, "live", null, "https://cdn/live.apk", countDown).run();
        assertFalse(bad.exists());
        assertTrue(error.element instanceof IOException);
        assertTrue(error.element.getMessage().startsWith("md5 not correct " + md5OfAbc));
        assertFalse(countDown.isLocked());
        assertTrue(reports.toString().startsWith("live 0.0 false PRE_DOWNLOAD md5 not correct"));
    }

    private File write(String name) throws IOException {
        File file = folder.newFile(name);
        Files.write(file.toPath(), "abc".getBytes(StandardCharsets.UTF_8));
        return file;
    }
}
