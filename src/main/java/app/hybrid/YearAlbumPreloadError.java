package app.hybrid;

import app.bridge6.ResultCallback;
import io.reactivex.functions.Consumer;

/** Answers a failed preloadYearAlbumResource (the post plugin did not load or failed) with error -1. */
public class YearAlbumPreloadError<T> implements Consumer<Throwable> {
    public final ResultCallback<T> callback;

    public YearAlbumPreloadError(ResultCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) {
        PostPluginCall.fail("preloadYearAlbumResource", callback, throwable);
    }
}
