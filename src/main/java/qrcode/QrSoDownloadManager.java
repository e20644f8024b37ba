/*
 * Starts an asynchronous load of the "qrcode" search plugin and exposes state flags to callers.
 * loadQrSo sets loading and fetches the search plugin loader from ServiceLocator. It then requests
 * a silent load and subscribes QrSoLoadSuccessHandler and QrSoLoadErrorHandler. The success
 * handler sets libLoaded once the native library loads, and both handlers reset loading.
 */
package qrcode;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.plugin.impl.search.util.SearchLoadPolicy;

import qrso.QrSoDownloader;

import search.download.SearchPluginLoader;

import plugin3.ServiceLocator;

public class QrSoDownloadManager implements QrSoDownloader {
    
    /**
     * Volatile because the handlers write these flags from the subscription callbacks while the
     * getters and loadQrSo read them.
     */
    public static volatile boolean libLoaded = false;  
    public static volatile boolean loading = false;
    public static volatile boolean qrReady = false;
    public static volatile boolean searchLoaded = false;

    @Override
    public boolean isQrReady() { return qrReady; }

    @Override
    public boolean isLibLoaded() { return libLoaded; }

    @Override
    public void loadQrSo() {
        // A call made while loading is true returns at once; QrSoLoadSuccessHandler or
        // QrSoLoadErrorHandler clears the flag.
        if (PatchProxy.applyVoid(this, QrSoDownloadManager.class, "4") || loading) return;
        // Set before subscribing, so a call made before either handler runs is turned away by the
        // check above.
        loading = true;
        ((SearchPluginLoader) ServiceLocator.get(5639491))
                .loadPluginAsync(SearchLoadPolicy.SILENT, "qrcode")
                .subscribe(QrSoLoadSuccessHandler.INSTANCE, QrSoLoadErrorHandler.INSTANCE);
    }
}
