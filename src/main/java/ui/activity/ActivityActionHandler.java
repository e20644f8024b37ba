/*
 * Service contract for handling an action in a GifshowActivity, given share info and a listener
 * for activity results.
 */
package ui.activity;

import com.velbeno.gifshow.activity.GifshowActivity;

import app.share.model.ShareInfo;

import plugin3.Service2;

import activityresult.ActivityResultListener;

public interface ActivityActionHandler extends Service2 {
    void handleAction(@androidx.annotation.NonNull GifshowActivity activity, ShareInfo shareInfo, ActivityResultListener activityResultListener);
}
