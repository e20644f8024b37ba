package preference;

import android.content.SharedPreferences;

import json.JsonUtil;

public final class SharePrefs {
    public static final SharedPreferences prefs = JsonUtil.getPreferences("SharePreferenceHelper");
}
