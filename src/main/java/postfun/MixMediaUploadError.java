package postfun;

import app.bridge6.ResultCallback;
import app.hybrid.PostPluginCall;
import io.reactivex.functions.Consumer;

/** Answers a failed selectMixMediasAndUpload (the post plugin did not install) with error -1. */
public class MixMediaUploadError<T> implements Consumer<Throwable> {
    public final ResultCallback<T> callback;

    public MixMediaUploadError(ResultCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) {
        PostPluginCall.fail("selectMixMediasAndUpload", callback, throwable);
    }
}
