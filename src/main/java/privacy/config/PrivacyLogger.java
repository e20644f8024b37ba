/*
 * A logging contract with verbose, debug, info and error levels, each taking a tag and a message;
 * only the error level also takes a throwable, which may be null.
 */
package privacy.config;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Lightweight logging contract used by the privacy stack.
 */
@kotlin.Metadata
public interface PrivacyLogger {

    void v(@NotNull String tag, @NotNull String message);

    void d(@NotNull String tag, @NotNull String message);

    void i(@NotNull String tag, @NotNull String message);

    void e(@NotNull String tag, @NotNull String message, @Nullable Throwable throwable);
}
