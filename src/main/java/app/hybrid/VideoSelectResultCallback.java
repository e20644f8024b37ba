package app.hybrid;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;

import activityresult.ActivityResultListener;
import albumlauncher.AlbumLauncher;
import app.bridge6.ResultCallback;
import appcontext.AppContextHolder;

/** Hands the video picked for the page's upload area to the post plugin, which uploads it; cancel is error 0. */
public class VideoSelectResultCallback implements ActivityResultListener {
    public final postbridgeapi.InteractiveArea area;
    public final events.EventSink eventSink;
    public final ResultCallback<Object> callback;

    public VideoSelectResultCallback(postbridgeapi.InteractiveArea area, events.EventSink eventSink, ResultCallback<Object> callback) {
        this.area = area;
        this.eventSink = eventSink;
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
        HashMap<String, Object> upload = new HashMap<>();
        upload.put("taskId", area.getTaskID());
        upload.put("items", items);
        app.hybrid.PostPluginCall.dispatch("selectVideoAndUpload", upload, callback);
    }
}
