package app.bundle.loader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.kxb.update.log.KxbException;
import com.kwai.kxb.update.log.KxbExceptionCode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.jsbridge.BundleInfo;
import app.jsbridge.BundleLoadListener;
import io.reactivex.exceptions.CompositeException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZalnedexBundleLoaderTest {

    private final List<Integer> codes = new ArrayList<>();
    private final BundleLoadListener listener = new BundleLoadListener() {
        @Override
        public void onBundleLoadStart(BundleInfo bundleInfo) {
        }

        @Override
        public void onBundleLoadError(int errorCode, Throwable errorReason) {
            codes.add(errorCode);
        }

        @Override
        public void onBundleLoadFinish(BundleInfo bundleInfo) {
        }
    };

    // With no TK engine installed there is no bundle service: the async load fails, and the
    // error consumer reports the unknown failure, 3016, on the main thread.
    @Test
    public void anAsyncLoadWithoutEngineReportsTheUnknownError() {
        new ZalnedexBundleLoader().loadBundleAsync("tk_bundle", 1, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(3016), codes);
    }

    // A composite failure is judged by its last cause: a download error of the bundle update is
    // 3013, any other cause 3016.
    @Test
    public void aCompositeErrorIsReportedByItsLastCause() throws Exception {
        ZalnedexBundleLoader loader = new ZalnedexBundleLoader();
        new BundleLoadErrorConsumer(loader, listener).accept(new CompositeException(new IOException("net"),
                new KxbException(KxbExceptionCode.DOWNLOAD_ERROR, "download", null)));
        new BundleLoadErrorConsumer(loader, listener).accept(new CompositeException(
                new KxbException(KxbExceptionCode.DOWNLOAD_ERROR, "download", null), new IOException("net")));
        assertEquals(List.of(3013, 3016), codes);
    }
}
