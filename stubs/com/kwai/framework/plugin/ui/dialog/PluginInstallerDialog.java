// Stands in for the plugin framework's installer dialog: a progress dialog while a plugin loads, and a fail dialog with retry.
package com.kwai.framework.plugin.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;

import java.lang.ref.WeakReference;

import dialog.DialogCallback;
import dialog.DialogConfig;

public class PluginInstallerDialog implements DialogCallback {
    private WeakReference<Activity> activityRef;
    private DialogConfig config;
    private ButtonListener buttonListener = ButtonListener.EMPTY;
    private ProgressDialog progressDialog;
    private AlertDialog failDialog;

    @Override
    public void onAttach(WeakReference<Activity> ref, DialogConfig config) {
        this.activityRef = ref;
        this.config = config;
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
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(config.getLoadingDialogTitle());
        progressDialog.setCancelable(config.cancelable);
        progressDialog.setOnCancelListener(d -> buttonListener.onCancel());
        progressDialog.show();
    }

    @Override
    public void onProgress(int progress) {
        if (progressDialog != null) {
            progressDialog.setProgress(progress);
        }
    }

    @Override
    public int getState() {
        return (progressDialog != null && progressDialog.isShowing()) || (failDialog != null && failDialog.isShowing()) ? 1 : 0;
    }

    @Override
    public void onDismiss() {
        dismissAll();
        buttonListener.onDismiss();
    }

    @Override
    public void onCancel() {
        dismissAll();
    }

    @Override
    public void onError(String error) {
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(error)
                .setNegativeButton(android.R.string.cancel, (d, which) -> buttonListener.onCancel());
        if (config.retryEnabled) {
            builder.setPositiveButton(android.R.string.ok, (d, which) -> buttonListener.onRetry());
        }
        failDialog = builder.show();
    }

    private void dismissAll() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (failDialog != null) {
            failDialog.dismiss();
        }
    }
}
