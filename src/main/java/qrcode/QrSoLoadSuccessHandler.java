/*
 * Handles a completed qrcode plugin load. When the emitted Boolean is true, it loads the
 * mmu_new_lib native library, sets libLoaded, posts an NfcFunction on RxBus and reports success. A
 * false value skips all of that.
 */
package qrcode;

import busevent.NfcFunction;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.util.rx.RxBus;

import io.reactivex.functions.Consumer;

import nativelib.NativeLibLoader;

import searchlog.SearchLog;
import app.search.SearchReporter;

public final class QrSoLoadSuccessHandler implements Consumer {

    public static final QrSoLoadSuccessHandler INSTANCE = new QrSoLoadSuccessHandler();
     

    @Override
    public final void accept(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            try {
                // If loading throws, libLoaded is left as it was, no event is posted and only the
                // error is logged.
                NativeLibLoader.loadLibrary("mmu_new_lib");
                QrSoDownloadManager.libLoaded = true;
                RxBus.INSTANCE.post(new NfcFunction());
                String message = "load library mmu_new_lib succeed" + Thread.currentThread();
                // SearchReporter is called only when the PatchProxy hook on SearchLog does not
                // take the call.
                if (!PatchProxy.applyVoidTwoRefs("QrSoDownloadImpl", message, null, SearchLog.class, "2")) {
                    SearchReporter.getInstance().log("SearchQR_QrSoDownloadImpl", message);
                }
            } catch (Throwable th) {
                SearchLog.logError("QrSoDownloadImpl", "load library mmu_new_lib failed" + th.getMessage());
            }
        }
        // Runs for true, false and failed loads alike, so loadQrSo can start again afterwards.
        QrSoDownloadManager.loading = false;
    }
}
