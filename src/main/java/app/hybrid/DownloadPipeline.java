package app.hybrid;

import android.app.Activity;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's select-and-upload call: the post plugin answers them. */
public final class DownloadPipeline {
    private DownloadPipeline() {
    }

    public static void selectAndUploadMedia(Activity activity, postbridgeapi.SelectUploadParams params, ResultCallback<Serializable> callback) {
        PostPluginCall.dispatch("selectAndUploadMedia", params, callback);
    }
}
