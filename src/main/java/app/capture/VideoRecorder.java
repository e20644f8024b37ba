package app.capture;

import android.content.Context;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import com.dtf.face.network.APICallback;

import java.io.File;

/**
 * Camera recorder of the face check: holds the pending photo EXIF request and its result.
 */
public class VideoRecorder {
    // EXIF tags copied as they are into "extra-exif".
    public static final String[] exifTags = {
            ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL, ExifInterface.TAG_DATETIME, ExifInterface.TAG_ORIENTATION,
            ExifInterface.TAG_FLASH, ExifInterface.TAG_FOCAL_LENGTH, ExifInterface.TAG_WHITE_BALANCE, ExifInterface.TAG_EXPOSURE_BIAS_VALUE};

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final File workDir;
    public Object lightSensorConfig;
    public APICallback<String> photoExifCallback;
    public String photoExifResult;

    public VideoRecorder(Context context) {
        this.workDir = context.getCacheDir();
    }

    public static String getExifValue(ExifInterface exifInterface, String tag) {
        return exifInterface.getAttribute(tag);
    }

    public static void setPhotoExifResult(VideoRecorder recorder, String result) {
        recorder.photoExifResult = result;
    }

    public static void setPhotoExifCallback(VideoRecorder recorder, APICallback<String> callback) {
        recorder.photoExifCallback = callback;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        photoExifCallback = null;
    }
}
