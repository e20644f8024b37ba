/*
 * Computes the stored "key_yoda_log_print_last_token" flag and serves as the initializer of
 * YodaCorsConfig.configLazy, so CorsConfigHolder.isEnabled returns this value. It looks first for
 * a PatchProxy result on this object, then for one on the shared CorsConfigHolder, and then reads
 * app storage, where true is the default.
 */
package json;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.velvara.AppEnvironment2;
import app.storage.Storage;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class LogPrintFlagProvider extends Lambda implements Function0 {

    public static final LogPrintFlagProvider INSTANCE = new LogPrintFlagProvider();

    public LogPrintFlagProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Boxes the boolean so Lazy can receive it as an Object.
        return shouldPrintLastToken();
    }

    public final boolean shouldPrintLastToken() {
        Object patchedTop = PatchProxy.apply(this, LogPrintFlagProvider.class, "1");
        if (patchedTop != PatchProxyResult.class) {
            return (Boolean) patchedTop;
        }
        YodaCorsConfig.CorsConfigHolder holder = YodaCorsConfig.config;
        Objects.requireNonNull(holder);
        Object patched = PatchProxy.applyObjectBoolean(YodaCorsConfig.CorsConfigHolder.class, "2", holder, "key_yoda_log_print_last_token", true);
        if (patched != PatchProxyResult.class) {
            return (Boolean) patched;
        }
        // defaults to true when no storage is available
        Storage storage = AppEnvironment2.Companion.getStorage();
        return storage != null ? Storage.StorageDefaultsKt.getBoolean$default(storage, null, "key_yoda_log_print_last_token", true, 1, null) : true;
    }
}
