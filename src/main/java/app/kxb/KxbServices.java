package app.kxb;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

/**
 * Each field wraps one initializer INSTANCE; all three values come from the KxbServiceHolder
 * instance.
 */
public final class KxbServices {

    @NotNull
    public static final um3.v configLazy = um3.x_2.c(ConfigInitializer.INSTANCE);
    @NotNull
    public static final um3.v storageLazy = um3.x_2.c(StorageInitializer.INSTANCE);
    @NotNull
    public static final um3.v statLoggerLazy = um3.x_2.c(StatLoggerInitializer.INSTANCE);

    @NotNull
    public static final EventLogger getStatLogger() {
        // A patch result replaces the logger; otherwise statLoggerLazy supplies it.
        Object apply = PatchProxy.apply(null, KxbServices.class, "3");
        if (apply != PatchProxyResult.class) {
            return (EventLogger) apply;
        }
        return (EventLogger) statLoggerLazy.getValue();
    }
}
