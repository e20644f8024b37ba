package app.hybrid;

import app.bridge6.ResultCallback;
import io.reactivex.functions.Consumer;

/** Answers a failed retryJsInjectUpload (the post plugin did not load or failed) with error -1. */
public class RetryJsInjectError implements Consumer<Throwable> {
    public final ResultCallback<?> callback;

    public RetryJsInjectError(ResultCallback<?> callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) {
        PostPluginCall.fail("retryJsInjectUpload", callback, throwable);
    }
}
