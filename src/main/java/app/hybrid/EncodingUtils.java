package app.hybrid;

import android.app.Activity;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's in-town share call: the post plugin answers them. */
public final class EncodingUtils {
    private EncodingUtils() {
    }

    public static void inTownShare(Activity activity, com.kwai.feature.post.api.feature.bridge.JsIntownPageShareParams params, ResultCallback<Serializable> callback) {
        PostPluginCall.dispatch("inTownShare", params, callback);
    }
}
