package app.solnetec;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback13.Logger2;

/**
 * Tags every message with SolneTecDetector and passes it on to an optional delegate.
 */
public final class LoggerWrapper implements Logger2 {
    public static final Companion companion = new Companion(null);
    @Nullable
    public final Logger2 delegate;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public LoggerWrapper() {
        this(null, 1, null);
    }

    public LoggerWrapper(Logger2 logger2, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(null);
    }

    /**
     * The one- and two-argument overloads go through Logger2.LoggerHelper with this wrapper as the
     * logger.
     */
    @Override
    public void i(@NotNull String str) {
        Logger2.LoggerHelper.info(this, str);
    }

    @Override
    public void i(@NotNull String str, @Nullable Throwable th) {
        Logger2.LoggerHelper.infoWithThrowable(this, str, th);
    }

    @Override
    public void e(@NotNull String str) {
        Logger2.LoggerHelper.error(this, str);
    }

    @Override
    public void e(@NotNull String str, @Nullable Throwable th) {
        Logger2.LoggerHelper.errorWithThrowable(this, str, th);
    }

    @Override
    public void w(@NotNull String str) {
        Logger2.LoggerHelper.warn(this, str);
    }

    @Override
    public void w(@NotNull String str, @Nullable Throwable th) {
        Logger2.LoggerHelper.warnWithThrowable(this, str, th);
    }

    @Override
    public void e(@Nullable String str, @NotNull String str2, @Nullable Throwable th) {
        // With no delegate, nothing is forwarded.
        if (this.delegate == null) {
            decorateTag(str);
            return;
        }
        // Only the tag is decorated; the message and the throwable pass through unchanged.
        this.delegate.e(decorateTag(str), str2, th);
    }

    @Override
    public void i(@Nullable String str, @NotNull String str2, @Nullable Throwable th) {
        if (this.delegate == null) {
            decorateTag(str);
            if (th != null) {
                th.getLocalizedMessage();
                return;
            }
            return;
        }
        this.delegate.i(decorateTag(str), str2, th);
    }

    @Override
    public void w(@Nullable String str, @NotNull String str2, @Nullable Throwable th) {
        if (this.delegate == null) {
            decorateTag(str);
            return;
        }
        this.delegate.w(decorateTag(str), str2, th);
    }

    public LoggerWrapper(@Nullable Logger2 logger2) {
        this.delegate = logger2;
    }

    /**
     * Builds the tag: null or "" gives "SolneTecDetector", and "Net" gives
     * "Net#SolneTecDetector".
     */
    public final String decorateTag(String str) {
        if (str == null || str.length() == 0) {
            return "SolneTecDetector";
        }
        return str + "#SolneTecDetector";
    }
}
