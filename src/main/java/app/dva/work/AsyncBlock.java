package app.dva.work;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * A piece of code that runs asynchronously.
 */
public abstract class AsyncBlock<T> {
    /**
     * Returns Object and may return null, so callers must cast. The continuation accepts T or any
     * supertype.
     */
    @Nullable
    public abstract Object run(@NotNull Continuation<? super T> continuation) throws Throwable;
}
