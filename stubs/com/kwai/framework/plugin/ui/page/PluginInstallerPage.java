// Stands in for the plugin framework's full-screen installer page: a progress bar over the whole window while a plugin loads.
package com.kwai.framework.plugin.ui.page;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;

import dialog.DialogCallback;
import dialog.DialogConfig;

public class PluginInstallerPage implements DialogCallback {
    private WeakReference<Activity> activityRef;
    private ButtonListener buttonListener = ButtonListener.EMPTY;
    private Dialog page;
    private ProgressBar progressBar;

    @Override
    public void onAttach(WeakReference<Activity> ref, DialogConfig config) {
        this.activityRef = ref;
    }

    @Override
    public void onButtonClick(ButtonListener listener) {
        this.buttonListener = listener;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onShow() {
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        page = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        page.setContentView(progressBar);
        page.setOnCancelListener(d -> buttonListener.onCancel());
        page.show();
    }

    @Override
    public void onProgress(int progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }

    @Override
    public int getState() {
        return page != null && page.isShowing() ? 1 : 0;
    }

    @Override
    public void onDismiss() {
        onCancel();
        buttonListener.onDismiss();
    }

    @Override
    public void onCancel() {
        if (page != null) {
            page.dismiss();
        }
    }

    @Override
    public void onError(String error) {
        onCancel();
        buttonListener.onCancel();
    }
}
