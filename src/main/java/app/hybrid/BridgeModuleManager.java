package app.hybrid;

import android.app.Activity;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's edit and media-scene calls: the post plugin answers them. */
public final class BridgeModuleManager {
    private BridgeModuleManager() {
    }

    public static void launchMediaScene(Activity activity, postbridgeapi.MediaSceneParams params, ResultCallback<Serializable> callback) {
        PostPluginCall.dispatch("launchMediaScene", params, callback);
    }

    public static void editSmartAlbum(Activity activity, postbridgeapi.EditSmartAlbumParams params, ResultCallback<Serializable> callback) {
        PostPluginCall.dispatch("editSmartAlbum", params, callback);
    }

    public static void editDraft(Activity activity, postbridgeapi.EditDraftParams params, ResultCallback<Serializable> callback) {
        PostPluginCall.dispatch("editDraft", params, callback);
    }

    public static void editAtlas(Activity activity, postbridgeapi.EditAtlasParams params, ResultCallback<Serializable> callback) {
        PostPluginCall.dispatch("editAtlas", params, callback);
    }

    public static void reeditAtlas(Activity activity, postbridgeapi.ReeditAtlasParams params, ResultCallback<Serializable> callback) {
        PostPluginCall.dispatch("reeditAtlas", params, callback);
    }
}
