package app.hybrid;

import android.app.Activity;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's video upload calls: the post plugin answers them. */
public final class VideoUploadBridge {
    private VideoUploadBridge() {
    }

    public static void getVideoUploadStatus(Activity activity, postbridgeapi.VideoUploadParams params, ResultCallback<Serializable> callback) {
        PostPluginCall.dispatch("getVideoUploadStatus", params, callback);
    }

    public static void reeditPhoto(Activity activity, postbridgeapi.ReeditPhotoParams params, ResultCallback<Serializable> callback) {
        PostPluginCall.dispatch("reeditPhoto", params, callback);
    }

    public static void uploadVideoFromAlbum(Activity activity, postbridgeapi.AlbumUploadParams params, ResultCallback<Serializable> callback) {
        PostPluginCall.dispatch("uploadVideoFromAlbum", params, callback);
    }

    public static void resumeVideoUpload(Activity activity, postbridgeapi.VideoUploadParams params, ResultCallback<Serializable> callback) {
        PostPluginCall.dispatch("resumeVideoUpload", params, callback);
    }
}
