package com.velbeno.plugin.payment.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.velbeno.gifshow.activity.GifshowActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import payment.SheetParams;

/**
 * Keeps the activity last resumed while the app is in the foreground; forgets it when the activity
 * is destroyed or the app goes to the background.
 */
public class PaymentLifecycleWatcher implements Application.ActivityLifecycleCallbacks {
    public GifshowActivity lastActivity;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackground(SheetParams event) {
        lastActivity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        lastActivity = activity instanceof GifshowActivity ? (GifshowActivity) activity : null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (lastActivity == activity) {
            lastActivity = null;
        }
    }
}
