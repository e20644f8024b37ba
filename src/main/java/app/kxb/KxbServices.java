/*
 * Process-wide services that are created lazily. Each Lazy runs its initializer on first getValue
 * and caches the result, taking the Downloader, BundleApi or EventLogger from KxbServiceHolder.
 * Only the event logger has an accessor here, and that accessor also lets a patch replace the
 * result.
 */
package app.kxb;

import kotlin.LazyKt;

import kotlin.Lazy;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

public final class KxbServices {

    @NotNull
    public static final Lazy configLazy = LazyKt.lazy(ConfigInitializer.INSTANCE);
    @NotNull
    public static final Lazy storageLazy = LazyKt.lazy(StorageInitializer.INSTANCE);
    @NotNull
    public static final Lazy statLoggerLazy = LazyKt.lazy(StatLoggerInitializer.INSTANCE);

    @NotNull
    public static final EventLogger getStatLogger() {
        Object apply = PatchProxy.apply(null, KxbServices.class, "3");
        if (apply != PatchProxyResult.class) {
            return (EventLogger) apply;
        }
        return (EventLogger) statLoggerLazy.getValue();
    }
}
