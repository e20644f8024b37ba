package app.hybrid;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;

import activityresult.ActivityResultListener;
import albumlauncher.AlbumLauncher;
import app.bridge6.ResultCallback;
import appcontext.AppContextHolder;

/** Answers the page with the items picked in the album or taken with the camera; cancel is error 0. */
public class SelectMediaCallback implements ActivityResultListener {
    public final postbridgeapi.SelectMediaParams params;
    public final Activity activity;
    public final ResultCallback<Object> callback;

    public SelectMediaCallback(postbridgeapi.SelectMediaParams params, Activity activity, ResultCallback<Object> callback) {
        this.params = params;
        this.activity = activity;
        this.callback = callback;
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
