package com.velbeno.upgrade.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import appcontext.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

import upgrade.core.UpgradeDownloader;
import upgrade.core.UpgradeEventListener;
import upgrade.core.UpgradeResultListener;
import upgrade.flow.ActivityTracker;
import upgrade.flow.AppContext;
import upgrade.flow.UpgradeActivityCallbacks;
import upgrade.flow.UpgradeChecker;
import upgrade.flow.UpgradeFailRunnable;
import upgrade.flow.UpgradeFinishRunnable;
import upgrade.flow.UpgradeHideRunnable;
import upgrade.flow.UpgradeProgressRunnable;
import upgrade.flow.UpgradeReadyRunnable;
import upgrade.flow.UpgradeResetRunnable;
import upgrade.flow.UpgradeStartRunnable;

/**
 * Runs one package download for an upgrade: shows its progress over the current activity and
 * tells the listeners and the callback how it goes. Every step runs on the main thread.
 */
public class UpgradeManager {

    public static final int STATUS_DOWNLOADING = 1;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final State state = new State();
    public final List<UpgradeDownloader.Listener> listeners = new ArrayList<>();
    public final UpgradeActivityCallbacks activityCallbacks = new UpgradeActivityCallbacks(this);
    public UpgradeEventListener callback;
    public UpgradeViews views;
    public Activity currentActivity;
    public int status;

    public static class State {
        /**
         * While the upgrade dialog is up, it shows the state itself and status stays as it is.
         */
        public boolean dialogShown;
    }

    /**
     * Asks the app's API whether there is a newer version; listener, if any, gets the answer, else the upgrade dialog
     * offers it over the activity the user is on (tracked, from the first check on, by one ActivityTracker seeded with
     * the app's current activity: a tracker stays registered with the application).
     */
    public static void checkUpgrade(UpgradeResultListener listener) {
        if (AppContext.activityProvider == null) {
            Activity current = AppContextHolder.current().getCurrentActivity();
            AppContext.activityProvider = new ActivityTracker(current instanceof FragmentActivity ? (FragmentActivity) current : null);
        }
        UpgradeChecker.startCheck(listener != null ? listener : new UpgradeResultListener(null), false, false);
    }

    /**
     * Shows the progress over the activity and hands back the task that the download reports to.
     */
    public UpgradeTask start(Activity activity, UpgradeEventListener callback) {
        this.callback = callback;
        currentActivity = activity;
        views = new UpgradeViews(activity);
        status = STATUS_DOWNLOADING;
        activity.getApplication().registerActivityLifecycleCallbacks(activityCallbacks);
        handler.post(new UpgradeStartRunnable(this));
        return new UpgradeTask();
    }

    public void finish() {
        currentActivity.getApplication().unregisterActivityLifecycleCallbacks(activityCallbacks);
        handler.post(new UpgradeFinishRunnable(this, currentActivity));
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void resume() {
        if (status == STATUS_DOWNLOADING && views != null) {
            views.show();
        }
    }

    public void pause() {
        if (views != null) {
            UpgradeViews.dismiss(views.activity);
        }
    }

    /**
     * Where the downloader reports; each report is passed on from the main thread.
     */
    public final class UpgradeTask {
        public final UpgradeManager manager = UpgradeManager.this;

        public void onProgress(int progress) {
            handler.post(new UpgradeProgressRunnable(this, progress));
            handler.post(() -> {
                if (views != null) {
                    views.setProgress(progress);
                }
            });
        }

        public void onSuccess() {
            handler.post(new UpgradeReadyRunnable(this));
        }

        public void onFailure() {
            handler.post(new UpgradeFailRunnable(this));
        }

        public void onCancel() {
            handler.post(new UpgradeResetRunnable(this));
        }

        public void onHide() {
            handler.post(new UpgradeHideRunnable(this));
        }
    }
}
