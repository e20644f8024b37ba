package adapters;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.kxb.Logger;
import plugin.kxb.KxbLogger;

/**
 * The kxb logger: writes through the app's "KXB" logger, untagged calls under the tag "kxb".
 */
public final class KxbUpdateLogger implements Logger {

    @Override
    public void debug(@NotNull String msg, @Nullable Throwable throwable) {
        debugTagged("kxb", msg, throwable);
    }

    @Override
    public void error(@NotNull String msg, @Nullable Throwable throwable) {
        errorTagged("kxb", msg, throwable);
    }

    @Override
    public void info(@NotNull String msg, @Nullable Throwable throwable) {
        infoTagged("kxb", msg, throwable);
    }

    @Override
    public void warn(@NotNull String msg, @Nullable Throwable throwable) {
        warnTagged("kxb", msg, throwable);
    }

    @Override
    public void debugTagged(@NotNull String tag, @NotNull String msg, @Nullable Throwable e) {
        KxbLogger.INSTANCE.debug(tag, msg, e);
    }

    @Override
    public void errorTagged(@NotNull String tag, @NotNull String msg, @Nullable Throwable e) {
        KxbLogger.INSTANCE.error(tag, msg, e);
    }

    @Override
    public void infoTagged(@NotNull String tag, @NotNull String msg, @Nullable Throwable e) {
        KxbLogger.INSTANCE.info(tag, msg, e);
    }

    @Override
    public void warnTagged(@NotNull String tag, @NotNull String msg, @Nullable Throwable e) {
        KxbLogger.INSTANCE.warn(tag, msg, e);
    }
}
