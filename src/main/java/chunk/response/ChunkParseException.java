/*
 * Signals a chunk length that cannot be parsed as hex; ChunkListener records error code -1.
 */
package chunk.response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChunkParseException extends Throwable {
    public ChunkParseException(@NotNull String msg, @Nullable Throwable origin) {
        super(msg, origin);
    }
}
