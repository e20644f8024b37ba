package com.kwai.framework.work;

import android.app.Activity;
import android.os.Bundle;

import app.constraint.ConstraintController;

import com.kwai.framework.activitycontext.ActivityContext;

/**
 * The app-in-foreground constraint of the background work: true while an activity of the app is
 * started, false once the app goes to the background.
 */
public final class ForegroundConstraintController extends ConstraintController<Boolean>
        implements ActivityContext.LifecycleListener {

    public ForegroundConstraintController() {
        onChanged(ActivityContext.getInstance().isAppOnForeground());
        ActivityContext.registerListener(this);
    }

    @Override
    public void onForeground() {
        onChanged(Boolean.TRUE);
    }

    @Override
    public void onBackground() {
        onChanged(Boolean.FALSE);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
