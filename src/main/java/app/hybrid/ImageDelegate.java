package app.hybrid;

import android.content.Intent;

import java.io.Serializable;

import activityresult.ActivityResultListener;
import app.bridge6.ResultCallback;

/**
 * Hands the close of a page opened over the screen to the bridge callback that asked for it.
 */
public class ImageDelegate implements ActivityResultListener {
    private final ResultCallback<Serializable> callback;

    public ImageDelegate(ResultCallback<Serializable> callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callback.onSuccess(null);
    }
}
