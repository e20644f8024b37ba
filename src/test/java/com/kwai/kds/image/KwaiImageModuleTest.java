package com.kwai.kds.image;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import app.solrorix.ImagePrefetchPromise;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KwaiImageModuleTest {

    private final List<List<Object>> settled = Collections.synchronizedList(new ArrayList<>());

    private Promise promise() {
        return (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(), new Class<?>[] {Promise.class},
                (proxy, method, args) -> {
                    List<Object> call = new ArrayList<>(Arrays.asList(args));
                    call.add(0, method.getName());
                    settled.add(call);
                    return null;
                });
    }

    /** What the promise got at index, once Fresco's prefetch has settled it. */
    private List<Object> settled(int index) throws InterruptedException {
        for (int wait = 0; wait < 100 && settled.size() <= index; wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return settled.get(index);
    }

    // JS's preload of a list of image requests: a list of images that load resolves once; a list with an
    // empty uri (which the image loader refuses) rejects once, after the other prefetches settled.
    @Test
    public void preloadResolvesForLoadedImagesAndRejectsWhenOneIsRefused() throws Exception {
        File file = File.createTempFile("preload", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String uri = Uri.fromFile(file).toString();
        KwaiImageModule module = new KwaiImageModule(new ReactApplicationContext(RuntimeEnvironment.getApplication()));

        module.preload(JavaOnlyArray.of(JavaOnlyMap.of("uri", uri)), promise());
        assertEquals(Arrays.asList("resolve", "true"), settled(0));

        module.preload(JavaOnlyArray.of(JavaOnlyMap.of("uri", uri), JavaOnlyMap.of("uri", "")), promise());
        assertEquals(Arrays.asList("reject", "image prefetch failed, please check the image uri"), settled(1));
        Thread.sleep(200);
        assertEquals(2, settled.size());
    }

    // A prefetch that fails with a code, a message and its cause counts as a rejection like any other:
    // with two prefetches, one loaded and one failed, the preload rejects once.
    @Test
    public void prefetchFailureWithMessageAndCauseRejectsThePreload() throws Exception {
        ImagePrefetchPromise combined = new ImagePrefetchPromise(2, promise());
        combined.resolve(null);
        combined.reject("E_PREFETCH_FAILURE", "Failed to prefetch image", new Exception("404"));
        assertEquals(Arrays.asList("reject", "image prefetch failed, please check the image uri"), settled(0));
        assertEquals(1, settled.size());
    }
}
