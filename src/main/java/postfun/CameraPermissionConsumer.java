package postfun;

import android.app.Activity;

import app.hybrid.SelectMediaCallback;
import io.reactivex.functions.Consumer;

/** Opens the camera once the camera permission is granted. */
public class CameraPermissionConsumer implements Consumer<Boolean> {
    public final Activity activity;
    public final CameraLauncher cameraLauncher;
    public final int requestCode;
    public final SelectMediaCallback callback;

    public CameraPermissionConsumer(Activity activity, CameraLauncher cameraLauncher, int requestCode,
                                    SelectMediaCallback callback) {
        this.activity = activity;
        this.cameraLauncher = cameraLauncher;
        this.requestCode = requestCode;
        this.callback = callback;
    }

    @Override
    public void accept(Boolean granted) {
        if (Boolean.TRUE.equals(granted)) {
            cameraLauncher.launch(activity, requestCode, callback);
        }
    }
}
