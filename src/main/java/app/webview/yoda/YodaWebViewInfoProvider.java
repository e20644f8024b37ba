/*
 * Reports the web view core's state to KsWebViewHelper. getName returns the WebViewService
 * version, and isActive returns whether that service's core is loaded. Both look the service up
 * through ServiceLocator on every call, unless a patch result replaces them.
 */
package app.webview.yoda;

import androidx.annotation.NonNull;
import app.webview3.ProviderInfo2;
import app.webview.service.WebViewService;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.webview.yoda.YodaInitModule;

import plugin3.ServiceLocator;

public class YodaWebViewInfoProvider implements ProviderInfo2 {
    public final YodaInitModule yodaInitModule;

    @Override
    @NonNull
    public String getName() {
        Object apply = PatchProxy.apply(this, YodaWebViewInfoProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // The version string is used as the provider's name.
        return ((WebViewService) ServiceLocator.get(-1717725018)).getVersion();
    }

    @Override
    public boolean isActive() {
        Object apply = PatchProxy.apply(this, YodaWebViewInfoProvider.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        return ((WebViewService) ServiceLocator.get(-1717725018)).isCoreLoaded();
    }

    public YodaWebViewInfoProvider(YodaInitModule yodaInitModule) {
        this.yodaInitModule = yodaInitModule;
    }
}
