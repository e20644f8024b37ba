package app.launch;

import android.content.Context;
import android.content.SharedPreferences;

import json.JsonUtil;

/**
 * Whether this process is the app's first launch on the device: true until a launch has been recorded.
 */
public final class LaunchState {
    private static Boolean firstLaunch;

    private LaunchState() {
    }

    public static synchronized boolean isFirstLaunch() {
        if (firstLaunch == null) {
            SharedPreferences preferences = JsonUtil.getSharedPreferences("gifshow", Context.MODE_PRIVATE);
            firstLaunch = !preferences.getBoolean("app_launched", false);
            preferences.edit().putBoolean("app_launched", true).apply();
        }
        return firstLaunch;
    }
}
