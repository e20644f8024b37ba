/*
 * Implements Logger2 around an optional delegate. The overloads without a tag hand this object to
 * Logger2.LoggerHelper, while the tagged three-argument i, e and w overloads forward to the
 * delegate with the tag passed through decorateTag. When there is no delegate, the tagged
 * overloads build the tag, discard it and return without output. The delegate is final, so this
 * choice is fixed at construction.
 */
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
        // Goes through the marker constructor, which ends in this(null), so the wrapper has no
        // delegate.
        this(null, 1, null);
    }

    /**
     * All three arguments are ignored, logger2 included; the result always has a null delegate,
     * which is how WsdReporter builds its logger.
     */
    public LoggerWrapper(Logger2 logger2, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(null);
    }

    @Override
    public void i(@NotNull String message) {
        Logger2.LoggerHelper.info(this, message);
    }

    @Override
    public void i(@NotNull String message, @Nullable Throwable th) {
        Logger2.LoggerHelper.infoWithThrowable(this, message, th);
    }

    @Override
    public void e(@NotNull String message) {
        Logger2.LoggerHelper.error(this, message);
    }

    @Override
    public void e(@NotNull String message, @Nullable Throwable th) {
        Logger2.LoggerHelper.errorWithThrowable(this, message, th);
    }

    @Override
    public void w(@NotNull String message) {
        Logger2.LoggerHelper.warn(this, message);
    }

    @Override
    public void w(@NotNull String message, @Nullable Throwable th) {
        Logger2.LoggerHelper.warnWithThrowable(this, message, th);
    }

    @Override
    public void e(@Nullable String tag, @NotNull String message, @Nullable Throwable th) {
        if (this.delegate == null) {
            decorateTag(tag);
            return;
        }
        // Only the tag is rewritten; the message and throwable reach the delegate unchanged.
        this.delegate.e(decorateTag(tag), message, th);
    }

    @Override
    public void i(@Nullable String tag, @NotNull String message, @Nullable Throwable th) {
        // As in the tagged e and w, nothing is emitted here; the throwable's localized message is
        // read and discarded as well.
        if (this.delegate == null) {
            decorateTag(tag);
            if (th != null) {
                th.getLocalizedMessage();
                return;
            }
            return;
        }
        this.delegate.i(decorateTag(tag), message, th);
    }

    @Override
    public void w(@Nullable String tag, @NotNull String message, @Nullable Throwable th) {
        if (this.delegate == null) {
            decorateTag(tag);
            return;
        }
        this.delegate.w(decorateTag(tag), message, th);
    }

    public LoggerWrapper(@Nullable Logger2 delegate) {
        this.delegate = delegate;
    }

    /**
     * Builds the tag: null or "" gives "SolneTecDetector", and "Net" gives
     * "Net#SolneTecDetector".
     */
    public final String decorateTag(String tag) {
        if (tag == null || tag.length() == 0) {
            return "SolneTecDetector";
        }
        return tag + "#SolneTecDetector";
    }
}
