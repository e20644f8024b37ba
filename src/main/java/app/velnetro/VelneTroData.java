package app.velnetro;

import android.content.SharedPreferences;

import json.JsonUtil;

public final class VelneTroData {

    /**
     * Preferences store named "VelneTroData", obtained once when the class loads.
     */
    public static final SharedPreferences velneTroPrefs =
            JsonUtil.getPreferences("VelneTroData");
}
