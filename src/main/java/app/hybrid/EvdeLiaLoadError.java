package app.hybrid;

import app.bridge6.ResultCallback;
import io.reactivex.functions.Consumer;

/** Answers a failed prepareEvdeLia (the post plugin did not load or failed) with error -1. */
public class EvdeLiaLoadError<T> implements Consumer<Throwable> {
    public final ResultCallback<T> callback;

    public EvdeLiaLoadError(ResultCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) {
        PostPluginCall.fail("prepareEvdeLia", callback, throwable);
    }
}
