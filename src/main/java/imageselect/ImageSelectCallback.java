package imageselect;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;

import activityresult.ActivityResultListener;
import albumlauncher.AlbumLauncher;
import app.bridge6.ResultCallback;
import appcontext.AppContextHolder;

/** Answers the page with the items picked in the album; cancel is error 0. */
public class ImageSelectCallback implements ActivityResultListener {
    public final ResultCallback<Object> callback;
    public final postbridgeapi.SelectImageParams params;

    public ImageSelectCallback(ResultCallback<Object> callback, postbridgeapi.SelectImageParams params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            if (callback != null) {
                callback.onError(0, "cancel", null);
            }
            return;
        }
        List<String> items = AlbumLauncher.readSelection(AppContextHolder.getAppContext(), data);
        if (callback != null) {
            HashMap<String, Object> result = new HashMap<>();
            result.put("result", 1);
            result.put("items", items);
            callback.onSuccess(result);
        }
    }
}
