package upgrade.core;

import app.bridge6.ResultCallback;

import upgrade.model.UpgradeInfo;

/**
 * Hands the outcome of an upgrade check to a bridge callback; without a callback the outcome is dropped.
 */
public class UpgradeResultListener {
    public final ResultCallback<Object> callback;

    public UpgradeResultListener(ResultCallback<Object> callback) {
        this.callback = callback;
    }

    public void onResult(UpgradeInfo info, Throwable error) {
        if (callback == null) {
            return;
        }
        if (error != null) {
            callback.onError(-1, error.getMessage(), null);
        } else {
            callback.onSuccess(info);
        }
    }
}
