package com.velbeno.upgrade.impl;

import android.app.Activity;
import android.app.ProgressDialog;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The download progress shown over an activity while an upgrade package loads.
 */
public class UpgradeViews {

    public static final Map<Activity, UpgradeViews> SHOWN = new WeakHashMap<>();

    public final Activity activity;
    public ProgressDialog dialog;

    public UpgradeViews(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        if (activity.isFinishing() || dialog != null) {
            return;
        }
        dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setCancelable(false);
        dialog.show();
        SHOWN.put(activity, this);
    }

    public void setProgress(int progress) {
        if (dialog != null) {
            dialog.setProgress(progress);
        }
    }

    public static void dismiss(Activity activity) {
        UpgradeViews views = SHOWN.remove(activity);
        if (views != null && views.dialog != null) {
            views.dialog.dismiss();
            views.dialog = null;
        }
    }
}
