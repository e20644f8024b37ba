/*
 * Guard whose reset recomputes the cookie root host from its current URL and options through
 * CookieStore, then logs the host and URL.
 */
package cookie;

import com.kwai.robust.PatchProxy;

import guard.BaseCookieGuard;

import org.jetbrains.annotations.Nullable;

import yoda.log.YodaLogger;

public class WebCookieGuard extends BaseCookieGuard {
    /**
     * Stays null until reset runs; WebCookieManager.loadCookies treats null or empty as no host
     * and fetches nothing.
     */
    @Nullable
    public String rootHost;

    @Override
    public void reset() {
        if (PatchProxy.applyVoid(this, WebCookieGuard.class, "1")) {
            return;
        }

        rootHost = CookieStore.INSTANCE.resolveRootHost(getUrl(), options);
        YodaLogger.INSTANCE.infoTagged("WebCookieGuard" , "reset, mCookieRootHost: " + rootHost + ",  url:" + getUrl());
    }
}
