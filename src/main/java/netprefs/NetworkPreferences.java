package netprefs;

import android.content.SharedPreferences;

import json.JsonUtil;

public final class NetworkPreferences {
    public static final SharedPreferences PREFERENCES = JsonUtil.getPreferences("DefaultPreferenceHelper");
}
