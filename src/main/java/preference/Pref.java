package preference;

import android.content.SharedPreferences;

import json.JsonUtil;

public final class Pref {
    public static final SharedPreferences internal = JsonUtil.getPreferences("DefaultPreferenceHelper");
}
