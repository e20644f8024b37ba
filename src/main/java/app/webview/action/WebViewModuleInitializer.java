/*
 * Cache entry whose release() registers the user-agent provider's constructor with
 * CacheHolder.instance, unless PatchProxy handles the call.
 */
package app.webview.action;

import com.kwai.robust.PatchProxy;

import app.webview4.YodaUserAgentProvider;

import yoda.cache.CacheHolder;
import yoda.cache.ExpirableBase;

public class WebViewModuleInitializer extends ExpirableBase {
    @Override
    public void release() {
        if (PatchProxy.applyVoid(this, WebViewModuleInitializer.class, "1")) {
            return;
        }

        CacheHolder.instance.register(YodaUserAgentProvider::new);
    }
}
