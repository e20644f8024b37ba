/*
 * Restores the bridge authorization resource from local preferences into BridgeAuthConfigManager,
 * and lazily builds the settings request path for the current product. The cached item is passed
 * on with source "cache" only while the manager holds neither inline content nor a content type.
 * Anything already loaded takes precedence and is left untouched.
 */
package app.bridge5;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.velvara.AppEnvironment2;

import yodautil.Logger2;

import app.preload3.HybridPrefs;

import bridge.auth.BridgeAuthConfigManager;
import resource.ResourceItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class BridgeAuthCache {
    /**
     * Lazy holder for the settings path. SettingsUrlProvider computes the string on first access,
     * so AppEnvironment2 init params must be readable by then.
     */
    public static final Lazy settingsUrl;

    public static final BridgeAuthCache instance = new BridgeAuthCache();

    static {
        settingsUrl = LazyKt.lazy(SettingsUrlProvider.INSTANCE);
    }

    public final void initCacheBridgeAuthContent() {
        // If PatchProxy.applyVoid returns true, the whole body is skipped.
        if (PatchProxy.applyVoid(this, BridgeAuthCache.class, "2")) return;

        Object api;

        try {
            // Inline content wins over any cached copy, so the method returns without reading
            // preferences.
            if ((BridgeAuthConfigManager.companion.getInlineContent()) != null) {
                return;
            }

            api = HybridPrefs.getObject(AppEnvironment2.INSTANCE.getContext(), "key_bridge_auth", ResourceItem.class);

            // The cached item is set only when no content type is present, so content stored
            // earlier, such as by the network callback, is not overwritten.
            if (api != null && BridgeAuthConfigManager.companion.getContentType() == null) {
                BridgeAuthConfigManager.companion.setBridgeAuthContent((ResourceItem) api, "cache");
            }
        } catch (Exception e) {
            Logger2.d("BridgeAuthConfigHandler", "initCacheBridgeAuthContent, e:" + e.getMessage());
        }
    }

    /**
     * Builds the path of the settings request for the current product.
     */
    public static final class SettingsUrlProvider extends Lambda<String> implements Function0<String> {
        public static final SettingsUrlProvider INSTANCE = new SettingsUrlProvider();

        public SettingsUrlProvider() {
            super(0);
        }

        @Override
        @NotNull
        public final String invoke() {
            // With a product name of "demo", the default path is
            // "/rest/zt/appsupport/yoda/v1/demo/android/settings". Any value other than
            // PatchProxyResult.class returned by PatchProxy replaces it.
            Object result = PatchProxy.apply(this, SettingsUrlProvider.class, "1");
            return result != PatchProxyResult.class
                    ? (String) result
                    : "/rest/zt/appsupport/yoda/v1/" + AppEnvironment2.INSTANCE.getInitParams().getProductName() + "/android/settings";
        }
    }
}
