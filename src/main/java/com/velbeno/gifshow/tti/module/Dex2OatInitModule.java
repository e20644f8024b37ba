package com.velbeno.gifshow.tti.module;

import android.os.SystemClock;
import android.util.Log;

import app.startup.tasks.Dex2OatLaunchFinishTask;

import com.kwai.framework.init.InitExecutor;
import com.kwai.framework.init.TTIInitModule;

import launch.InitConfig;

public class Dex2OatInitModule extends TTIInitModule {
    public volatile String lastTrigger;
    public volatile long lastTriggerTime;

    public void triggerDex2Oat(String trigger) {
        lastTrigger = trigger;
        lastTriggerTime = SystemClock.elapsedRealtime();
        Log.i("Dex2OatInitModule", "dex2oat requested on " + trigger);
    }

    @Override
    public void onLaunchFinish(InitConfig initConfig) {
        InitExecutor.worker.execute(new Dex2OatLaunchFinishTask(this));
    }
}
