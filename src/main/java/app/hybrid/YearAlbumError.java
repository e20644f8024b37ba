package app.hybrid;

import app.bridge6.ResultCallback;
import io.reactivex.functions.Consumer;

/** Answers a failed launchYearAlbum2022 (the post plugin did not load or failed) with error -1. */
public class YearAlbumError<T> implements Consumer<Throwable> {
    public final ResultCallback<T> callback;

    public YearAlbumError(ResultCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) {
        PostPluginCall.fail("launchYearAlbum2022", callback, throwable);
    }
}
