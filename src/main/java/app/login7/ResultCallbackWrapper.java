/*
 * Forwards each activity result unchanged to the listener given at construction and does nothing
 * when that listener is null, so callers can hand over an optional listener without checking it
 * themselves.
 */
package app.login7;

import android.content.Intent;

import activityresult.ActivityResultListener;

public final class ResultCallbackWrapper implements ActivityResultListener {

    public final ActivityResultListener delegate;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultListener activityResultListener = this.delegate;
        if (activityResultListener != null) {
            activityResultListener.onActivityResult(requestCode, resultCode, data);
        }
    }

    public ResultCallbackWrapper(ActivityResultListener activityResultListener) {
        this.delegate = activityResultListener;
    }
}
