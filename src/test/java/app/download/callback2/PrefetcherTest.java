package app.download.callback2;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.google.gson.JsonArray;
import com.velbeno.gifshow.model.CDNUrl;

import app.warmup2.WarmupResourceInfo;
import appcontext.AppContextHolder;
import warmup.WarmupResourceManager;
import warmupcache.CacheKeys;
import warmupcache.CacheRecorder;
import warmupcallback.DownloadCallback;

@RunWith(RobolectricTestRunner.class)
public class PrefetcherTest {

    // A cached warmup file of the recorded length is kept; one of another length is deleted, its record reset, and fetched again.
    @Test
    public void aCachedFileIsReusedOnlyAtItsRecordedLength() throws Exception {
        AppContextHolder.CONTEXT = RuntimeEnvironment.getApplication();
        String url = "https://cdn.invalid/warmup/a.bin";
        WarmupResourceInfo entry = new WarmupResourceInfo();
        entry.mResourceKey = "a";
        entry.mFileId = "f1";
        entry.mUrls = Collections.singletonList(new CDNUrl("cdn", url));
        File cached = WarmupResourceManager.getCacheFile(CacheKeys.getCacheKey(url), false);
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[] {1, 2, 3, 4});
        }
        Prefetcher prefetcher = new Prefetcher();

        CacheRecorder.saveFileLength(cached.getPath(), 4);
        assertFalse(prefetcher.checkLocalFile(entry, new JsonArray(), false));
        assertTrue(cached.exists());

        CacheRecorder.saveFileLength(cached.getPath(), 9);
        assertTrue(prefetcher.checkLocalFile(entry, new JsonArray(), false));
        assertFalse(cached.exists());
        assertEquals(-1, CacheRecorder.getFileLength(cached.getPath()));
    }

    // A force update whose mapped download task is already gone drops the stale mapping instead of failing.
    @Test
    public void forceUpdateDropsAMappingWhoseDownloadTaskIsGone() throws Exception {
        AppContextHolder.CONTEXT = RuntimeEnvironment.getApplication();
        String url = "https://cdn.invalid/warmup/b.bin";
        WarmupResourceInfo entry = new WarmupResourceInfo();
        entry.mResourceKey = "b";
        entry.mUrls = Collections.singletonList(new CDNUrl("cdn", url));
        File cached = WarmupResourceManager.getCacheFile(CacheKeys.getCacheKey(url), false);
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[] {1, 2});
        }
        CacheRecorder.saveFileLength(cached.getPath(), 2);
        Prefetcher prefetcher = new Prefetcher();
        prefetcher.taskMap.put(987654, entry);

        prefetcher.forceUpdate(new CDNUrl[] {new CDNUrl("cdn", url)}, null, null, false);

        assertTrue(prefetcher.taskMap.isEmpty());
        assertTrue(cached.exists());
    }

    // A force update that finds the file cached and whole hands its path to the caller's callback.
    @Test
    public void forceUpdateTellsTheCallerOfACachedFile() throws Exception {
        AppContextHolder.CONTEXT = RuntimeEnvironment.getApplication();
        String url = "https://cdn.invalid/warmup/c.bin";
        File cached = WarmupResourceManager.getCacheFile(CacheKeys.getCacheKey(url), false);
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[] {1});
        }
        CacheRecorder.saveFileLength(cached.getPath(), 1);
        String[] completed = new String[1];
        DownloadCallback callback = new DownloadCallback() {
            @Override
            public void onCompleted(String path) {
                completed[0] = path;
            }

            @Override
            public void onError() {
            }

            @Override
            public void onCancel() {
            }
        };

        new Prefetcher().forceUpdate(new CDNUrl[] {new CDNUrl("cdn", url)}, callback, null, false);
        ShadowLooper.idleMainLooper();

        assertEquals(cached.getPath(), completed[0]);
    }
}
