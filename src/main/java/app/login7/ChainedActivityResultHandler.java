package app.login7;

import android.content.Intent;

import com.kwai.framework.model.user.QCurrentUser;

import app.activity.ActivityResultDispatcher;
import activityresult.ActivityResultListener;

/**
 * Forwards an activity result to the given listener, or to the dispatcher's current one,
 * unless that listener is the first one of the chain. The result code is -1 when the user
 * is logged in and 0 otherwise.
 */
public final class ChainedActivityResultHandler implements ActivityResultListener {
    public final ActivityResultListener fallback;
    public final ActivityResultDispatcher host;
    public final ActivityResultListener[] callbacks;

    public ChainedActivityResultHandler(ActivityResultListener listener, ActivityResultDispatcher dispatcher, ActivityResultListener[] chain) {
        this.fallback = listener;
        this.host = dispatcher;
        this.callbacks = chain;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultListener chain[] = this.callbacks;
        ActivityResultDispatcher dispatcher = this.host;
        ActivityResultListener listener = this.fallback;

        // An explicit listener takes precedence over the fallback of the dispatcher's current
        // route.
        ActivityResultListener nextListener = listener != null ? listener : dispatcher.currentRoute().fallback;
        // Compared by reference. The result is never forwarded to the first listener of the chain,
        // nor when no listener is found.
        if (nextListener != null && nextListener != chain[0]) {
            // -1 and 0 match Activity.RESULT_OK and RESULT_CANCELED. The request code is always
            // 4098, and the incoming codes are dropped.
            int isLoggedIn = !QCurrentUser.me().isLogined() ? 0 : -1;
            nextListener.onActivityResult(4098, isLoggedIn, data);
        }
    }
}
