/*
 * Answers two boolean switches kept in app storage. CorsConfigHolder.isEnabled returns a value
 * that LogPrintFlagProvider computes once and configLazy caches, so later storage changes are not
 * seen. isCorsCookieEnabled reads "yoda_cors_cookie_enable" on every call. Both first defer to any
 * PatchProxy result other than the PatchProxyResult.class sentinel.
 */
package json;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.velvara.AppEnvironment2;
import app.storage.Storage;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class YodaCorsConfig {
    /**
     * Assigned before the static block below, so configLazy's initializer finds it set when it
     * runs.
     */
    public static final CorsConfigHolder config = new CorsConfigHolder((DefaultConstructorMarker) null);
    @NotNull
    public static final Lazy configLazy;

    public static final class CorsConfigHolder {

        public CorsConfigHolder() {
        }

        /**
         * The marker argument is ignored.
         */
        public CorsConfigHolder(DefaultConstructorMarker marker) {
        }

        public final boolean isEnabled() {
            Object patched = PatchProxy.apply(this, CorsConfigHolder.class, "1");
            if (patched == PatchProxyResult.class) {
                patched = YodaCorsConfig.configLazy.getValue();
            }
            // A patched result must be a Boolean, or this cast throws ClassCastException.
            return (Boolean) patched;
        }
    }

    @JvmStatic
    public static final boolean isCorsCookieEnabled() {
        Object patched = PatchProxy.apply((Object) null, YodaCorsConfig.class, "3");
        if (patched != PatchProxyResult.class) {
            return (Boolean) patched;
        }
        CorsConfigHolder holder = config;
        Objects.requireNonNull(holder);
        Object holderPatched = PatchProxy.apply(holder, CorsConfigHolder.class, "5");
        if (holderPatched != PatchProxyResult.class) {
            return (Boolean) holderPatched;
        }
        // defaults to enabled when no storage is available
        Storage storage = AppEnvironment2.Companion.getStorage();
        return storage != null ? Storage.StorageDefaultsKt.getBoolean$default(storage, null, "yoda_cors_cookie_enable", true, 1, null) : true;
    }

    static {
        configLazy = LazyKt.lazy(LogPrintFlagProvider.INSTANCE);
    }
}
