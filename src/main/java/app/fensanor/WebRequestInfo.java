/*
 * Wraps one WebView request, holding its URI, headers, method and main-frame flag together with a
 * route key and an optional per-business cache config, and decides in shouldIntercept whether the
 * request is intercepted. Each constructor fills only what its source offers. shouldIntercept
 * tries the request's proxy flag, then the set config, then the main-frame flag, then the debug
 * and global switches, and stops at the first rule that decides. The static debugMode flag is
 * shared by all instances.
 */
package app.fensanor;

import android.net.Uri;

import android.webkit.WebResourceRequest;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.Yoda;

import java.util.HashMap;
import java.util.Map;

import app.webcontainer.WebViewHelper;
import app.webview3.ProviderInfo2;

import yoda.cache.CacheConfigManager;

public class WebRequestInfo {
    public String method;

    public String getMethod() {
        return method;
    }

    public String getRouteKey() {
        return routeKey;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Uri uri;
    public Map<String, String> headers;
    public String routeKey;
    public boolean mainFrame;
    public String routeName;

    public Uri getUri() {
        return uri;
    }

    public boolean isMainFrameRequest() {
        return mainFrame;
    }

    public boolean enableProxy;

    public boolean isProxyEnabled() {
        return enableProxy;
    }

    /**
     * Null until setBizConfig is called; until then getBizConfig substitutes
     * CacheConfigManager.defaultConfig.
     */
    public CacheConfigManager.CacheConfig bizConfig;

    public void setRouteKey(String refer) {
        this.routeKey = refer;
    }

    /**
     * Returns this for chaining; passing null makes getBizConfig fall back to the default again.
     */
    public WebRequestInfo setBizConfig(CacheConfigManager.CacheConfig bizConfig) {
        this.bizConfig = bizConfig;
        return this;
    }

    public CacheConfigManager.CacheConfig getBizConfig() {
        if (bizConfig != null) {
            return bizConfig;
        }
        return CacheConfigManager.defaultConfig;
    }

    /**
     * Reads the field directly, so the default config is never consulted: with no config set the
     * answer is false. Only Boolean.TRUE passes; false and null both give false.
     */
    public boolean isProxyEnabledByConfig() {
        return
                bizConfig != null
                        && bizConfig.enableInterceptNetProxy == Boolean.TRUE;
    }

    public boolean shouldIntercept() {
        Object apply = PatchProxy.apply(this, WebRequestInfo.class, "5");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        // The first rule uses the effective config, so it can fire from the default config when
        // none was set.
        CacheConfigManager.CacheConfig config = getBizConfig();
        // Rule one: the request's own proxy flag together with enablePrepareProxy in the config
        // intercepts at once, before any other check.
        if (isProxyEnabled() && config != null &&
                config.enablePrepareProxy == Boolean.TRUE) {
            return true;
        }

        // Rule two: unless an explicitly set config has enableInterceptNetProxy, nothing further
        // is intercepted.
        if (!isProxyEnabledByConfig()) {
            return false;
        }
        // Past rule two, main-frame requests are intercepted; only sub-resources go on to the
        // switches below.
        if (isMainFrameRequest()) {
            return true;
        }
        // 子资源：调试模式下强制拦截，否则由 WebViewHelper 的开关决定
        Object subResourceApply = PatchProxy.apply(this, WebRequestInfo.class, "6");
        if (subResourceApply != PatchProxyResult.class) {
            return (Boolean) subResourceApply;
        }
        // debugMode is static, so setting it changes this outcome for every request at once.
        if (Yoda.get().isDebugMode() && debugMode) {
            return true;
        }
        ProviderInfo2 providerInfo = WebViewHelper.providerInfo;
        // A proxy result keyed on WebViewHelper, with no instance, can decide the answer before
        // the helper's config is asked.
        Object helperApply = PatchProxy.apply(null, WebViewHelper.class, "2");
        if (helperApply != PatchProxyResult.class) {
            return ((Boolean) helperApply).booleanValue();
        }
        return WebViewHelper.config.isInterceptEnabled();
    }

    public WebRequestInfo(WebResourceRequest request) {
        if (PatchProxy.applyVoidOneRefs(request, this, WebRequestInfo.class, "4")) {
            return;
        }
        this.uri = request.getUrl();
        // The map from getRequestHeaders is kept as returned, with no copy made here.
        this.headers = request.getRequestHeaders();
        this.mainFrame = request.isForMainFrame();
        this.method = request.getMethod();
    }

    public WebRequestInfo(Uri uri, Map<String, String> headers) {
        if (PatchProxy.applyVoidTwoRefs(uri, headers, this, WebRequestInfo.class, "3")) {
            return;
        }
        // The caller's map is kept as given; mainFrame stays false and method stays null.
        this.uri = uri;
        this.headers = headers;
    }

    /**
     * debugMode 开关，此开关置为 true 且 Yoda 处于调试模式时，会强制拦截子资源
     */
    public static boolean debugMode;

    public WebRequestInfo(Uri uri) {
        if (PatchProxy.applyVoidOneRefs(uri, this, WebRequestInfo.class, "1")) {
            return;
        }
        // Starts with an empty mutable header map and mainFrame false.
        this.uri = uri;
        this.headers = new HashMap<>();
    }

    public WebRequestInfo(Uri uri, boolean mainFrame) {
        Class<WebRequestInfo> cls = WebRequestInfo.class;
        if (PatchProxy.applyVoidObjectBoolean(cls, "2", this, uri, mainFrame)) {
            return;
        }
        this.uri = uri;
        this.headers = new HashMap<>();
        this.mainFrame = mainFrame;
    }
}
