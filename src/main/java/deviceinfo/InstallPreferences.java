package deviceinfo;

import android.content.SharedPreferences;

import json.JsonUtil;

/**
 * The preferences that hold the install values, such as the install time of a new device.
 */
public final class InstallPreferences {
    public static final SharedPreferences PREFERENCES = JsonUtil.getPreferences("InstallPreferences");

    private InstallPreferences() {
    }
}
