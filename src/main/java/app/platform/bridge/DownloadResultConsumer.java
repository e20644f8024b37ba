/*
 * Handles the result of a permission request made for a download. On a grant it starts the
 * download through the bridge with the stored bridge context, activity, parameters and callback.
 * On a denial it reports failure with a message string read from the activity's resources.
 */
package app.platform.bridge;

import android.app.Activity;

import com.kwai.feature.api.platform.bridge.beans.JsDownloadParams;

import app.bridge13.BridgeContext;
import app.bridge6.ResultCallback;
import permission.PermissionResult;
import app.rx.Consumer2;
import toast.ToastUtils;

import com.kwai.bridge.common.JsBridgeImpl;

public final class DownloadResultConsumer implements Consumer2 {
    public final JsBridgeImpl bridge;
    public final JsDownloadParams params;
    public final BridgeContext bridgeContext;
    public final Activity activity;
    public final ResultCallback callback;

    public DownloadResultConsumer(JsBridgeImpl bridge, JsDownloadParams params, BridgeContext bridgeContext, Activity activity, ResultCallback callback) {
        this.bridge = bridge;
        this.params = params;
        this.bridgeContext = bridgeContext;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        PermissionResult result = (PermissionResult) obj;
        if (result.granted) {
            // A grant without download parameters leaves nothing to start, so only a toast is
            // shown and the callback gets no answer on this path.
            if (params != null) {
                bridge.startDownload(bridgeContext, activity, params, callback);
            } else {
                ToastUtils.show(2131821822, 2131769934);
            }
        } else {
            // A denial goes through the same failure notifier as download errors, so the caller's
            // callback is told about it.
            bridge.notifyDownloadFailed(callback, params, activity.getString(2131773923));
        }
    }
}
