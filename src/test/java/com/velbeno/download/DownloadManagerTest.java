package com.velbeno.download;

import static org.junit.Assert.*;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

    // A download paused on its first bytes and then cancelled tells its listener it was cancelled, drops its
    // partial file and is forgotten.
    @Test
    public void cancellingAPausedDownloadReportsItAndDropsTheFile() throws Exception {
        LocalServer server = LocalServer.start();
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        DownloadManager manager = DownloadManager.getInstance();
        List<String> events = new CopyOnWriteArrayList<>();
        int id = manager.start(new DownloadTask.DownloadRequest("http://" + server.authority() + "/cdn/a.png")
                .setDestinationDir(dir.getPath()).setDestinationFileName("a.png"), new DownloadListener() {
            @Override
            public void progress(DownloadTask task, long soFarBytes, long totalBytes) {
                manager.pause(task.getId());
            }

            @Override
            public void paused(DownloadTask task, long soFarBytes, long totalBytes) {
                events.add("paused");
            }

            @Override
            public void canceled(DownloadTask task) {
                events.add("canceled");
            }
        });
        for (int i = 0; i < 100 && (events.isEmpty() || manager.isRunning(id)); i++) {
            Thread.sleep(50);
        }
        assertEquals("paused", events.get(0));
        assertTrue(new File(dir, "a.png").exists());

        manager.cancel(id);

        assertEquals("canceled", events.get(events.size() - 1));
        assertFalse(new File(dir, "a.png").exists());
        assertNull(manager.getTask(id));
    }
}
