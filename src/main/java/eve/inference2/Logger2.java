/*
 * Receives one log message with an integer level, a tag and text.
 */
package eve.inference2;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface Logger2 {
    void log(int level, @NotNull String tag, @NotNull String message);
}
