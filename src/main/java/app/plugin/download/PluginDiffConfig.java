/*
 * Holds one shared instance that reads boolean switches from SwitchConfigManager through
 * getConfigValue. If the lookup throws, getConfigValue returns the given default instead. The
 * batch-request switch depends on the increment-download switch. Each method first asks
 * PatchProxy, and any value other than the PatchProxyResult.class sentinel replaces the normal
 * result.
 */
package app.plugin.download;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;

import app.lazy2.Result2;
import kotlin.ResultKt;

public final class PluginDiffConfig {
    @NotNull
    public static final PluginDiffConfig instance = new PluginDiffConfig();

    public final boolean isPluginIncrementDownloadEnabled() {
        Object apply = PatchProxy.apply(this, PluginDiffConfig.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        return getConfigValue("enablePluginIncrementDownload", Boolean.TYPE, Boolean.FALSE).booleanValue();
    }

    public final boolean isPluginIncrementDiffRequestBatch() {
        Object apply = PatchProxy.apply(this, PluginDiffConfig.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Short-circuit order: the batch key is read only when increment download is on, so
        // download=false with batch=true gives false.
        return isPluginIncrementDownloadEnabled() && getConfigValue("pluginIncrementDiffRequestBatch", Boolean.TYPE, Boolean.FALSE).booleanValue();
    }

    public final <T> T getConfigValue(String key, Type type, T defaultValue) {
        Object apply = PatchProxy.applyThreeRefs(key, type, defaultValue, this, PluginDiffConfig.class, "4");
        if (apply != PatchProxyResult.class) {
            return (T) apply;
        }
        Object result;
        // Any Throwable from getInstance or getConfigValue is caught here and recorded as a
        // failure result rather than propagated.
        try {
            Result2.Companion companion = Result2.Companion;
            result = Result2.constructor_impl(SwitchConfigManager.getInstance().getConfigValue(key, type, defaultValue));
        } catch (Throwable e) {
            Result2.Companion companion2 = Result2.Companion;
            result = Result2.constructor_impl(ResultKt.createFailure(e));
        }
        // On success the wrapped object itself is cast to T and returned; on failure the caller's
        // defaultValue comes back, so a broken lookup reads as the default.
        return !Result2.isFailure_impl(result) ? (T) result : defaultValue;
    }

    /**
     * Static shortcut that delegates to the shared instance, so it follows the same fallback
     * rules.
     */
    public static <T> T getConfig(String key, Type type, T defaultValue) {
        return instance.getConfigValue(key, type, defaultValue);
    }
}
