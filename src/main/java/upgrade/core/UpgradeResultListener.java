package upgrade.core;

import android.os.Handler;
import android.os.Looper;

import app.bridge6.ResultCallback;

import upgrade.model.UpgradeInfo;

/**
 * Hands the outcome of an upgrade check to a bridge callback; without a callback (the start's check) a version that
 * can upgrade is offered in the upgrade dialog over the current activity, and anything else is dropped.
 */
public class UpgradeResultListener {
    public final ResultCallback<Object> callback;

    public UpgradeResultListener(ResultCallback<Object> callback) {
        this.callback = callback;
    }

    public void onResult(UpgradeInfo info, Throwable error) {
        if (callback == null) {
            if (info != null && info.canUpgrade) {
                new Handler(Looper.getMainLooper()).post(() -> UpgradeDownloader.offer(info));
            }
            return;
        }
        if (error != null) {
            callback.onError(-1, error.getMessage(), null);
        } else {
            callback.onSuccess(info);
        }
    }
}
