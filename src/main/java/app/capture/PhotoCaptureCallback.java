/*
 * Turns a captured picture into a JSON report of exposure data for the recorder's pending
 * callback. The JPEG bytes go to a probe file so ExifInterface can read them. Selected tags, view
 * angles, device model and the light sensor config are then gathered. The JSON string is stored on
 * the owner, and the finally block delivers it with onSuccess unless an exception set the failure
 * flag, then restarts the preview. The callback is read from the owner at each use, so its value
 * at that moment decides what gets called.
 */
package app.capture;

import android.hardware.Camera;
import android.media.ExifInterface;
import android.os.Build;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.APICallback;
import com.kwai.privacykit.proxy.generate.MediaProxy;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.face.model.DataUtils;

/**
 * Saves the captured frame temporarily, reads its EXIF metadata and reports it through the callback.
 */
public class PhotoCaptureCallback implements Camera.PictureCallback {

    public final VideoRecorder owner;

    public PhotoCaptureCallback(VideoRecorder videoCapture) {
        owner = videoCapture;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        // Only the catch block sets this, so the finally block can tell a failed run from a normal
        // one or the early return.
        boolean failed = false;
        try {
            try {
                owner.handler.removeCallbacks(null);
                APICallback<String> callback = owner.photoExifCallback;
                // With no callback the event is recorded and the preview restarted; the finally
                // block still runs after this return, starting the preview again and delivering
                // nothing.
                if (callback == null) {
                    camera.startPreview();
                    RecordService.getInstance().recordEvent(2, "onPictureTaken", "errMsg", "photoExifCallbackIsNull");
                    return;
                }
                // ExifInterface reads from a path here, so the bytes go to a fixed file name that
                // each later shot overwrites.
                File file = new File(owner.workDir, "probe.jpg");
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    fileOutputStream.write(data);
                } finally {
                    fileOutputStream.close();
                }
                ExifInterface exifInterface = new ExifInterface(file.getAbsolutePath());
                JSONObject json = new JSONObject();
                json.put("iso-speed", VideoRecorder.getExifValue(exifInterface, "ISOSpeedRatings"));
                json.put("exposure-time", VideoRecorder.getExifValue(exifInterface, "ExposureTime"));
                json.put("f-number", VideoRecorder.getExifValue(exifInterface, "FNumber"));
                json.put("brightness-value", VideoRecorder.getExifValue(exifInterface, "BrightnessValue"));
                json.put("horizontal-view-angle", Float.valueOf(camera.getParameters().getHorizontalViewAngle()));
                json.put("vertical-view-angle", Float.valueOf(camera.getParameters().getVerticalViewAngle()));
                json.put("sdkVersion", "2.3.42.3");
                json.put("light-sensor-config", DataUtils.toJson(owner.lightSensorConfig));
                json.put("device-name", Build.MODEL);
                json.put("data-source", "samplecloud-production-android-2");
                JSONObject extraExif = new JSONObject();
                // Only tags with a non-empty value enter extra-exif, so its keys vary by device
                // and shot.
                for (String tag : VideoRecorder.exifTags) {
                    String attribute = MediaProxy.getAttribute(exifInterface, tag, "dqn0evg0gcdg/riqukowt0QjpvjpvuIgmrft%4");
                    if (attribute != null && !attribute.isEmpty()) {
                        extraExif.put(tag, attribute);
                    }
                }
                // A capture without an EXIF DateTime gets the current time in the same yyyy:MM:dd
                // HH:mm:ss layout.
                if (!extraExif.containsKey("DateTime")) {
                    extraExif.put("DateTime", new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).format(new Date()));
                }
                json.put("extra-exif", extraExif);
                // This only stores the string; delivery happens in the finally block. The probe
                // file is deleted only on this path.
                VideoRecorder.setPhotoExifResult(owner, json.toJSONString());
                if (file.exists() && file.isFile()) {
                    file.delete();
                }
            } catch (Exception e) {
                failed = true;
                APICallback<String> callback = owner.photoExifCallback;
                if (callback != null) {
                    callback.onError(null, RecordService.getStackTraceString(e), null);
                }
            }
        } finally {
            // Runs after both success and failure; the result the owner holds is delivered only on success.
            if (!failed && null != owner.photoExifCallback) {
                owner.photoExifCallback.onSuccess(owner.photoExifResult);
            }
            try {
                // This runs on every path, including the early return and after an exception.
                camera.startPreview();
            } catch (Throwable e) {
                if (null != owner.photoExifCallback) {
                    owner.photoExifCallback.onError("", Log.getStackTraceString(e), "stopPreviewError");
                }
                // Clearing the callback after a preview failure keeps later reports from reaching
                // it through this owner.
                VideoRecorder.setPhotoExifCallback(owner, null);
            }
        }
    }
}
