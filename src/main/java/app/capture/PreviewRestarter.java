/*
 * Sends the owner's pending callback a minimal JSON result holding only the version, device model
 * and data source. It then restarts the preview and clears the callback.
 */
package app.capture;

import android.hardware.Camera;
import android.os.Build;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;

/**
 * Reports the device info through the pending callback and restarts the camera preview.
 */
public class PreviewRestarter implements Runnable {

    public final Camera camera;

    public final VideoRecorder owner;

    public PreviewRestarter(VideoRecorder videoRecorder, Camera camera) {
        owner = videoRecorder;
        this.camera = camera;
    }

    @Override
    public void run() {
        if (null != owner.photoExifCallback) {
            JSONObject json = new JSONObject();
            json.put("sdkVersion", "2.3.42.3");
            json.put("device-name", Build.MODEL);
            json.put("data-source", "samplecloud-production-android-2");
            VideoRecorder.setPhotoExifResult(owner, json.toJSONString());
            // Success is reported before the preview restarts, so a restart failure can bring
            // onError after onSuccess.
            owner.photoExifCallback.onSuccess(owner.photoExifResult);
        }
        try {
            camera.startPreview();
        } catch (Throwable e) {
            if (null != owner.photoExifCallback) {
                owner.photoExifCallback.onError("", Log.getStackTraceString(e), "stopPreviewError");
            }
        }
        // This is cleared on every path, while PhotoCaptureCallback clears it only when restarting
        // the preview fails.
        VideoRecorder.setPhotoExifCallback(owner, null);
    }
}
