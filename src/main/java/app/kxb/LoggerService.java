package app.kxb;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

public final class LoggerService {

    /**
     * Filled from LoggerHolder.provider by LoggerInitializer; a patch may return another logger
     * instead.
     */
    @NotNull
    public static final um3.v loggerLazy = um3.x_2.c(LoggerInitializer.INSTANCE);

    @NotNull
    public static final Logger2 getLogger() {
        Object apply = PatchProxy.apply(null, LoggerService.class, "1");
        return (apply != PatchProxyResult.class) ? (Logger2) apply : (Logger2) loggerLazy.getValue();
    }
}
