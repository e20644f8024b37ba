package com.velbeno.gifshow.fragment;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.disposables.Disposable;

import scheduler.AppSchedulers;

/**
 * Runs work off the main thread behind a ProgressFragment that shows message. runInBackground runs
 * on the IO scheduler and its result goes to onSuccess on the main thread. When the user cancels
 * the dialog first, the result is dropped and onFinish runs instead.
 */
public abstract class ProgressTask<Params, Progress, Result> {
    public final FragmentActivity activity;
    public final Context context;
    public String message;
    public ProgressFragment progressFragment;
    public Disposable disposable;
    public boolean done;

    public ProgressTask(FragmentActivity activity) {
        this.activity = activity;
        this.context = activity;
    }

    public abstract Result runInBackground(Params... params);

    public void onSuccess(Result result) {
    }

    /**
     * The task ended without handing its result on; closes the dialog.
     */
    public void onFinish(Result result) {
        dismissProgress();
    }

    @SafeVarargs
    public final ProgressTask<Params, Progress, Result> execute(Params... params) {
        showProgress();
        disposable = AppSchedulers.IO.scheduleDirect(() -> {
            Result result = runInBackground(params);
            AppSchedulers.MAIN.scheduleDirect(() -> deliver(result));
        });
        return this;
    }

    public void cancel() {
        if (done) {
            return;
        }
        done = true;
        if (disposable != null) {
            disposable.dispose();
        }
        onFinish(null);
    }

    public void deliver(Result result) {
        if (done) {
            return;
        }
        done = true;
        dismissProgress();
        onSuccess(result);
    }

    public void showProgress() {
        if (activity.isFinishing()) {
            return;
        }
        progressFragment = new ProgressFragment();
        progressFragment.setMessage(message);
        progressFragment.setShowCancelButton(true);
        progressFragment.setCancelButtonListener(v -> cancel());
        progressFragment.showDialog(activity.getSupportFragmentManager(), "progress_task");
    }

    public void dismissProgress() {
        if (progressFragment != null) {
            progressFragment.dismissAllowingStateLoss();
            progressFragment = null;
        }
    }
}
