package app.hybrid;

import app.bridge6.ResultCallback;
import bridgeresult.SuccessResult;
import io.reactivex.functions.Action;

/** Answers a finished atlas post with success. */
public class AtlasCompleteAction implements Action {
    public final ResultCallback<Object> callback;

    public AtlasCompleteAction(ResultCallback<Object> callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onSuccess(new SuccessResult());
        }
    }
}
