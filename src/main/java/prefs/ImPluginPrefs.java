package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import json.JsonUtil;

/**
 * The IM plugin's stored settings, such as the download url type of its last install.
 */
public final class ImPluginPrefs {
    public static final SharedPreferences preferences = JsonUtil.getSharedPreferences("im_plugin_preferences", Context.MODE_PRIVATE);
}
