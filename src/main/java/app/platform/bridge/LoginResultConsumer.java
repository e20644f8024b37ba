/*
 * Starts a download when a permission result comes back granted. Otherwise it reports failure
 * through the bridge, with a message string taken from the activity.
 */
package app.platform.bridge;

import android.app.Activity;

import com.kwai.feature.api.platform.bridge.beans.JsDownloadParams;
import app.bridge6.ResultCallback;
import permission.PermissionResult;
import app.rx.Consumer2;

import com.kwai.bridge.common.JsBridgeImpl;

public final class LoginResultConsumer implements Consumer2 {
    public final JsBridgeImpl bridge;
    public final Activity activity;
    public final JsDownloadParams params;
    public final ResultCallback callback;

    public LoginResultConsumer(JsBridgeImpl bridge, Activity activity, JsDownloadParams params, ResultCallback callback) {
        this.bridge = bridge;
        this.activity = activity;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        PermissionResult result = (PermissionResult) obj;
        if (result.granted) {
            // No bridge context exists on this path, so startDownload receives null for it along
            // with the activity, parameters and callback.
            bridge.startDownload(null, activity, params, callback);
        } else {
            bridge.notifyDownloadFailed(callback, params, activity.getString(2131773923));
        }
    }
}
