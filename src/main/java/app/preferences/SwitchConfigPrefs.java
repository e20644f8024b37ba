package app.preferences;

import android.content.SharedPreferences;

import json.JsonUtil;

/**
 * The switch config's own preferences: the split-config settings and the version of the switches last saved.
 */
public final class SwitchConfigPrefs {
    public static final SharedPreferences preferences = JsonUtil.getPreferences("SwitchConfig");

    private SwitchConfigPrefs() {
    }
}
