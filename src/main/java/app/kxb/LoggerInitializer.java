/*
 * Lambda behind LoggerService.loggerLazy. It asks the LoggerProvider stored in LoggerHolder for
 * the Logger. Two patch points can intercept it: one for the whole result and one for the provider
 * lookup.
 */
package app.kxb;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoggerInitializer extends Lambda<Logger> implements Function0<Logger> {

    public static final LoggerInitializer INSTANCE = new LoggerInitializer();

    public LoggerInitializer() {
        super(0);
    }

    @Override
    @NotNull
    public final Logger invoke() {
        Object apply = PatchProxy.apply(this, LoggerInitializer.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Logger) apply;
        }
        // Provider getter, which a patch may also redirect.
        LoggerHolder holder = LoggerHolder.INSTANCE;
        Object providerResult = PatchProxy.apply(holder, LoggerHolder.class, "1");
        LoggerProvider provider;
        if (providerResult != PatchProxyResult.class) {
            provider = (LoggerProvider) providerResult;
        } else {
            provider = LoggerHolder.provider;
            // An unset provider fails with Kotlin's uninitialized-property exception naming
            // logServiceProvider. Because the Lazy caches no value after a throw, a later lookup
            // tries again.
            if (provider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("logServiceProvider");
            }
        }
        // The Logger returned here is cached by loggerLazy, so get is called on the provider only
        // once after a successful lookup.
        return provider.get();
    }
}
