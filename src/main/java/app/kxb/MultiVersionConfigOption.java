/*
 * Builds the lazy KxbConfig.multiVersionConfig value by parsing the kxb_cache_multi_version_config
 * JSON into a CacheConfig with the shared Gson instance; KxbConfig.getMultiVersionConfig returns
 * it.
 */
package app.kxb;

import com.google.gson.JsonElement;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.Nullable;

import app.bundle3.GsonHolder;
import kotlin.jvm.internal.Lambda;

public final class MultiVersionConfigOption extends Lambda<CacheConfig> implements Function0<CacheConfig> {
    public static final MultiVersionConfigOption INSTANCE;

    static {
        MultiVersionConfigOption instance = new MultiVersionConfigOption();
        INSTANCE = instance;
    }

    public MultiVersionConfigOption() {
        super(0);
    }

    @Override
    @Nullable
    public final CacheConfig invoke() {
        Object result = PatchProxy.apply(this, MultiVersionConfigOption.class, "1");
        if (result != PatchProxyResult.class) {
            return (CacheConfig) result;
        }
        // Starts as null and stays null when the key is unset or parsing fails, which is why
        // invoke is nullable.
        CacheConfig config = null;

        // Both the config read and the parse sit inside the try, so a Throwable from either is
        // logged as a warning instead of reaching the code that reads the Lazy.
        try {
            JsonElement jsonElement = KxbConfig.INSTANCE.getJsonElement("kxb_cache_multi_version_config", null);
            if (jsonElement != null) {
                config = GsonHolder.Companion.getGson().fromJson(jsonElement, CacheConfig.class);
            }
        } catch (Throwable throwable) {
            LoggerService.getLogger().warn("getMultiVersionBundleConfig", throwable);
        }
        return config;
    }
}
