/*
 * Static access to the shared Logger. getLogger and get both return the value of loggerLazy, which
 * LoggerInitializer creates on first use, unless a patch returns another logger. getTag always
 * returns "kxb".
 */
package app.kxb;

import kotlin.LazyKt;

import kotlin.Lazy;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

public final class LoggerService {

    @NotNull
    public static final Lazy loggerLazy = LazyKt.lazy(LoggerInitializer.INSTANCE);

    @NotNull
    public static final Logger getLogger() {
        Object apply = PatchProxy.apply(null, LoggerService.class, "1");
        return (apply != PatchProxyResult.class) ? (Logger) apply : (Logger) loggerLazy.getValue();
    }

    @NotNull
    public static final Logger get() {
        return getLogger();
    }

    @NotNull
    public static final String getTag() {
        return "kxb";
    }
}
