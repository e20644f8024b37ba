package app.hybrid;

import android.app.Activity;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's cache call: the post plugin answers them. */
public final class BridgeConfigMapImpl {
    private BridgeConfigMapImpl() {
    }

    public static void deleteCacheVideoByPhotoId(Activity activity, postbridgeapi.DeleteCacheParams params, ResultCallback<Serializable> callback) {
        PostPluginCall.dispatch("deleteCacheVideoByPhotoId", params, callback);
    }
}
