package loginflow;

import android.content.Intent;

import activityresult.ActivityResultListener;

/**
 * Hands the result of a login page on to the caller's listener.
 */
public final class OneKeyResultAdapter implements ActivityResultListener {
    public final ActivityResultListener listener;

    public OneKeyResultAdapter(ActivityResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (listener != null) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }
}
