package app.hybrid;

import app.bridge6.ResultCallback;
import io.reactivex.functions.Consumer;

/** Answers a failed launchMediaSceneV2 (the post plugin did not load or failed) with error -1. */
public class MediaSceneV2Error<T> implements Consumer<Throwable> {
    public final ResultCallback<T> callback;

    public MediaSceneV2Error(ResultCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) {
        PostPluginCall.fail("launchMediaSceneV2", callback, throwable);
    }
}
