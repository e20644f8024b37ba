/*
 * Supplies a new AtomicBoolean starting false, backing ChunkParser's lazily created cancel flag;
 * ChunkListener sets it after a parse failure and then skips all further data.
 */
package chunk.response;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CancelFlagFactory extends Lambda<AtomicBoolean> implements Function0<AtomicBoolean> {
    public static final CancelFlagFactory INSTANCE = new CancelFlagFactory();

    @Override
    @NotNull
    public final AtomicBoolean invoke() {
        return new AtomicBoolean(false);
    }

    public CancelFlagFactory() {
        super(0);
    }
}
