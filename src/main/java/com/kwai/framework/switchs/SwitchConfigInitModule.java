package com.kwai.framework.switchs;

import android.content.SharedPreferences;

import app.switchconfig.UsedKeysCleanTask;
import com.kwai.framework.init.BaseInitModule;
import json.JsonUtil;

/**
 * Switch config start-up: reports and clears the used switch keys of the last run and stores the launch target version.
 */
public class SwitchConfigInitModule extends BaseInitModule {
    public static boolean sEnabled = true;
    public static boolean sReportUsedKeys;

    public final SharedPreferences launchPreferences = JsonUtil.getPreferences("DefaultPreferenceHelper");

    @Override
    public void init() {
        new UsedKeysCleanTask(this).run();
    }
}
