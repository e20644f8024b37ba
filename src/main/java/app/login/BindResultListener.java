/*
 * Activity-result listener that maps a bind screen's outcome onto three DownloadListener
 * callbacks. An OK result with a logged-in current user gives onSuccess(null). An OK result
 * without a logged-in user gives onMessage with the "userId" entry of params. Any other result
 * code gives onStart with that same id. Nothing happens when no listener was supplied.
 */
package app.login;

import android.app.Activity;
import android.content.Intent;

import com.kwai.framework.model.user.QCurrentUser;

import java.util.Map;

import app.callback11.DownloadListener;
import activityresult.ActivityResultListener;

public final class BindResultListener implements ActivityResultListener {
    public final DownloadListener callback;
    public final Map params;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        DownloadListener listener = this.callback;
        if (listener == null) {
            return;
        }
        Map map = this.params;
        if (resultCode == Activity.RESULT_OK) {
            if (QCurrentUser.me().isLogined()) {
                if (listener != null) {
                    listener.onSuccess(null);
                }
            } else {
                listener.onMessage((String) map.get("userId"));
            }
        } else {
            listener.onStart((String) map.get("userId"));
        }
    }

    public BindResultListener(DownloadListener listener, Map map) {
        this.callback = listener;
        this.params = map;
    }
}
