package ftpreference;

import android.content.SharedPreferences;

import json.JsonUtil;

/**
 * Preferences of the feature-download (ft) settings, such as the saved download priority.
 */
public final class FtPreferences {
    public static final FtPreferences INSTANCE = new FtPreferences();

    public SharedPreferences getPreferences() {
        return JsonUtil.getPreferences("ft_preferences");
    }

    public String getString(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    // commit writes at once; otherwise the write is applied in the background.
    public void putString(String key, String value, boolean commit) {
        SharedPreferences.Editor editor = getPreferences().edit().putString(key, value);
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
