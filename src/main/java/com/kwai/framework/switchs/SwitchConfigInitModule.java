package com.kwai.framework.switchs;

import android.content.SharedPreferences;

import app.switchconfig.SwitchUpdateConsumer;
import app.switchconfig.UsedKeysCleanTask;
import com.velbeno.gifshow.util.rx.RxBus;
import events.HidePushEvent;
import com.kwai.framework.init.BaseInitModule;
import json.JsonUtil;

/**
 * Switch config start-up: reports and clears the used switch keys of the last run, stores the launch target version
 * and moves the switch sources to the new user after each logout.
 */
public class SwitchConfigInitModule extends BaseInitModule {
    public static boolean sEnabled = true;
    public static boolean sReportUsedKeys;

    public final SharedPreferences launchPreferences = JsonUtil.getPreferences("DefaultPreferenceHelper");

    @Override
    public void init() {
        new UsedKeysCleanTask(this).run();
        // After a logout the switch sources move to the user now signed in.
        RxBus.INSTANCE.toObservable(HidePushEvent.class).subscribe(new SwitchUpdateConsumer(this));
    }
}
