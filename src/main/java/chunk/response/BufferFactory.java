/*
 * Supplies a new empty okio Buffer on each invoke, backing ChunkParser's lazily created buffer.
 */
package chunk.response;

import okio.Buffer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class BufferFactory extends Lambda<Buffer> implements Function0<Buffer> {
    public static final BufferFactory INSTANCE = new BufferFactory();

    @Override
    @NotNull
    public final Buffer invoke() {
        return new Buffer();
    }

    public BufferFactory() {
        // Arity 0 matches the no-argument invoke.
        super(0);
    }
}
