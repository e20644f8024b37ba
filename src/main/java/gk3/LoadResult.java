package gk3;

/**
 * One result that a {@link app.playback.Loader} load emits for its value type T. Its callers
 * only pass it along and read nothing of it.
 */
public class LoadResult<T> {
}
