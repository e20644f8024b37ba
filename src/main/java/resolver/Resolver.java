/*
 * Maps a context of type T to a BaseTask producing R; get may return null, so callers must check.
 */
package resolver;

import app.async.BaseTask;

import org.jetbrains.annotations.Nullable;

public interface Resolver<T, R> {
    @Nullable
    BaseTask<R> get(T context);
}
