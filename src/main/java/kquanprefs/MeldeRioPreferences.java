package kquanprefs;

import android.content.SharedPreferences;

import json.JsonUtil;

public final class MeldeRioPreferences {
    public static final SharedPreferences preferences = JsonUtil.getPreferences("MeldeRioPreferences");
}
