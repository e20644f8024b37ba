package app.hybrid;

import android.app.Activity;
import android.content.Intent;

import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.HashMap;

import activityresult.ActivityResultListener;
import app.shoot.entry.ShootLauncher;
import events.EventSink;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import logging.Logger;
import postbridgeapi.InteractiveArea;

/**
 * Starts the recording for the page's upload area once the shoot launcher is loaded, and sends the
 * page the outcome as the event "recordVideoAndUpload" (taskId, result 1 done / 0 cancelled / -1
 * failed to load).
 */
public class VideoUploadResultHandler implements Observer<ShootLauncher> {
    public final GifshowActivity activity;
    public final InteractiveArea area;
    public final EventSink eventSink;

    public VideoUploadResultHandler(GifshowActivity activity, InteractiveArea area, EventSink eventSink) {
        this.activity = activity;
        this.area = area;
        this.eventSink = eventSink;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ShootLauncher launcher) {
        launcher.launch(activity, area, 2, new ActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                send(resultCode == Activity.RESULT_OK ? 1 : 0);
            }
        });
    }

    @Override
    public void onError(Throwable e) {
        Logger.get().warn("PostBridgeModuleImpl", "recordVideoAndUpload failed: " + e);
        send(-1);
    }

    @Override
    public void onComplete() {
    }

    private void send(int result) {
        if (eventSink == null) {
            return;
        }
        HashMap<String, Object> event = new HashMap<>();
        event.put("taskId", area.getTaskID());
        event.put("result", result);
        eventSink.sendEvent("recordVideoAndUpload", event);
    }
}
