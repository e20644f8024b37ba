/*
 * LoggerProvider that builds a new ConsoleLogger on every get call, unless a patch returns a
 * Logger of its own.
 */
package app.kxb;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

public final class DefaultLoggerProvider implements LoggerProvider {

    @Override
    @NotNull
    public Logger get() {
        Object apply = PatchProxy.apply(this, DefaultLoggerProvider.class, "1");
        return (apply != PatchProxyResult.class) ? (Logger) apply : new ConsoleLogger();
    }
}
