package com.kwai.feature.component.screenshot;

import android.os.AsyncTask;
import android.os.Handler;

import com.kwai.framework.init.BaseInitModule;
import com.velbeno.gifshow.event.PrivacyPermissionAgreeEvent;
import com.velbeno.gifshow.util.rx.RxBus;

import app.screenshot.PrivacyAgreeConsumer;
import app.screenshot.ScreenshotDisableConsumer;
import app.screenshot.ScreenshotInitTask;
import events.HidePushEvent;

/**
 * Starts screenshot monitoring off the main thread, again on privacy consent, and turns it off on
 * HidePushEvent.
 */
public class ScreenshotMonitorInitModule extends BaseInitModule {
    public static int initState;
    public Handler mainHandler;
    public boolean initialized;

    @Override
    public void init() {
        initState = 1;
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new ScreenshotInitTask(this));
        RxBus.INSTANCE.toObservable(PrivacyPermissionAgreeEvent.class).subscribe(new PrivacyAgreeConsumer(this));
        RxBus.INSTANCE.toObservable(HidePushEvent.class).subscribe(new ScreenshotDisableConsumer(this));
    }
}
