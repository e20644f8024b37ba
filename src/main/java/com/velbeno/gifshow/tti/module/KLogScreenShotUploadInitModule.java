package com.velbeno.gifshow.tti.module;

import com.kwai.framework.init.TTIInitModule;
import com.velbeno.gifshow.util.rx.RxBus;

import app.screenshot.UriWrapper;
import app.startup.tasks.ScreenShotFeedbackConsumer;
import appcontext.AppContextHolder;
import scheduler.AppSchedulers;
import startup.InitArgs;

/**
 * Debug builds: each screenshot that the screenshot monitor posts goes with the logs as feedback
 * (ScreenShotFeedbackConsumer), off the main thread.
 */
public class KLogScreenShotUploadInitModule extends TTIInitModule {
    @Override
    public void execute(InitArgs args) {
        RxBus.INSTANCE.toObservable(UriWrapper.class)
                .observeOn(AppSchedulers.IO)
                .subscribe(new ScreenShotFeedbackConsumer(AppContextHolder.getContext()));
    }
}
