/*
 * Logging contract taking a tag and message at debug, error, info and warning levels.
 */
package app.log3;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface Logger2 {
    void logD(@NotNull String tag, @NotNull String message);

    void logE(@NotNull String tag, @NotNull String message);

    void logI(@NotNull String tag, @NotNull String message);

    void logW(@NotNull String tag, @NotNull String message);
}
