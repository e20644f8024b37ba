/*
 * Adapts a face result listener to a bridge callback. Each result's success flag and code are
 * wrapped in a ResultBean and delivered through onSuccess, even when the flag is false.
 */
package app.platform.bridge;

import bridgemodel.ResultBean;
import app.bridge6.ResultCallback;
import faceresult.ResultListener;

public final class ResultAdapter implements ResultListener {
    public final ResultCallback callback;

    public ResultAdapter(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, int code) {
        callback.onSuccess(new ResultBean(success, code));
    }
}
