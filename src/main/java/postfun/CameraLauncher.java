package postfun;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.velbeno.gifshow.activity.GifshowActivity;

import activityresult.ActivityResultListener;

/** Opens the camera for a picture; the result (its thumbnail) goes to the listener. */
public class CameraLauncher {
    public void launch(Activity activity, int requestCode, ActivityResultListener listener) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (activity instanceof GifshowActivity) {
            ((GifshowActivity) activity).startActivityForCallback(intent, requestCode, listener);
        } else if (activity instanceof ActivityResultListener.ActivityResultHost) {
            ((ActivityResultListener.ActivityResultHost) activity).startForResult(intent, requestCode, listener);
        }
    }
}
