/*
 * Signals malformed chunk framing; ChunkListener maps it to error code -2.
 */
package chunk.response;

import org.jetbrains.annotations.NotNull;

public final class ChunkFormatException extends Throwable {
    public ChunkFormatException(@NotNull String msg) {
        super(msg);
    }
}
