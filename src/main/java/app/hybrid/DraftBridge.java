package app.hybrid;

import android.app.Activity;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's draft calls: the post plugin answers them. */
public final class DraftBridge {
    private DraftBridge() {
    }

    public static void getSmartAlbumData(Activity activity, postbridgeapi.SmartAlbumParams params, ResultCallback<Serializable> callback) {
        PostPluginCall.dispatch("getSmartAlbumData", params, callback);
    }

    public static void getDraftData(Activity activity, postbridgeapi.DraftDataParams params, ResultCallback<Serializable> callback) {
        PostPluginCall.dispatch("getDraftData", params, callback);
    }

    public static void editVideoDraft(Activity activity, postbridgeapi.EditVideoDraftParams params, ResultCallback<Serializable> callback) {
        PostPluginCall.dispatch("editVideoDraft", params, callback);
    }

    public static void editLocalDraft(Activity activity, postbridgeapi.EditLocalDraftParams params, ResultCallback<Serializable> callback) {
        PostPluginCall.dispatch("editLocalDraft", params, callback);
    }

    public static void editDraftPhoto(Activity activity, postbridgeapi.EditDraftPhotoParams params, ResultCallback<Serializable> callback) {
        PostPluginCall.dispatch("editDraftPhoto", params, callback);
    }

    public static void getEditDraftData(Activity activity, postbridgeapi.EditDraftDataParams params, ResultCallback<Serializable> callback) {
        PostPluginCall.dispatch("getEditDraftData", params, callback);
    }
}
