package com.velbeno.gifshow.tti.module;

import android.os.SystemClock;
import android.util.Log;

public class Dex2OatInitModule {
    public volatile String lastTrigger;
    public volatile long lastTriggerTime;

    public void triggerDex2Oat(String trigger) {
        lastTrigger = trigger;
        lastTriggerTime = SystemClock.elapsedRealtime();
        Log.i("Dex2OatInitModule", "dex2oat requested on " + trigger);
    }
}
