/*
 * Builds the font downloader on demand: invoke wraps the application context and a DnsService from
 * the service locator in a new RemoteDownloader. FontStore passes this singleton to LazyKt.lazy,
 * so the work runs on the first read of fontManager. A non-sentinel result from the patch hook is
 * returned instead and the body is skipped.
 */
package font.settings;

import android.content.Context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import app.download2.RemoteDownloader;

import app.dns.DnsService;

import plugin3.ServiceLocator;

import appcontext.AppContextHolder;

import kotlin.jvm.functions.Function0;

public final class FontManagerFactory implements Function0 {
    public static final FontManagerFactory instance = new FontManagerFactory();

    @Override
    public final Object invoke() {
        RemoteDownloader downloader;
        Object result = PatchProxy.applyWithListener(null, FontStore.class, "12");
        if (result != PatchProxyResult.class) {
            return (RemoteDownloader) result;
        }
        Context applicationContext = AppContextHolder.getAppContext().getApplicationContext();
        // Fails with a null-check exception here, so null never reaches the downloader.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getAppContext().applicationContext");
        DnsService dnsService = (DnsService) ServiceLocator.create(443836362);
        downloader = new RemoteDownloader(applicationContext, dnsService);
        PatchProxy.onMethodExit(FontStore.class, "12");
        return downloader;
    }
}
