package com.kwai.framework.initmodule;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.page.UncaughtErrorDialog;

import appcontext.AppContextHolder;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.framework.init.BaseInitModule;

import io.reactivex.plugins.RxJavaPlugins;

import logging.Log2;

/**
 * Catches the RxJava errors that no subscriber takes: each is logged with its stack, and a debug build shows it on
 * the current screen in an UncaughtErrorDialog.
 */
public class RxJavaErrorHandlerInitModule extends BaseInitModule {
    private static final String TAG = "RxJavaErrorHandler";

    /** How many unhandled errors have come in so far. */
    public static volatile int state;

    @Override
    public void onApplicationCreate() {
        RxJavaPlugins.setErrorHandler(RxJavaErrorHandlerInitModule::handle);
    }

    static void handle(Throwable error) {
        synchronized (RxJavaErrorHandlerInitModule.class) {
            state++;
        }
        Log2.e(TAG, Log.getStackTraceString(error));
        if (!AppContextHolder.isDebugBuild()) {
            return;
        }
        Activity activity = ActivityContext.getInstance().getCurrentActivity();
        if (activity != null) {
            new Handler(Looper.getMainLooper()).post(new UncaughtErrorDialog(activity, error));
        }
    }
}
