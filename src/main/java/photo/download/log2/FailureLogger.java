package photo.download.log2;

import com.velbeno.gifshow.entity.QPhoto;

import app.base2.JsonBuilder;

/**
 * Logs a failed photo download.
 */
public final class FailureLogger {

    public static void logFailure(QPhoto photo, boolean isImage) {
        JsonBuilder params = JsonBuilder.create();
        params.putBoolean("is_image", isImage);
        DownloadEventLogger.reportElementEvent(photo.mEntity, "PHOTO_DOWNLOAD_FAIL", params.toJsonString(), 0);
    }
}
