package preference;

import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import app.eve2.PackStatsInfo;
import json.JsonUtil;

/**
 * The Eve SDK's own preferences: named strings (the local guard's records) and the coverage state
 * of each task package version, kept as JSON.
 */
public class Preference {
    private static final Type PACKAGE_STATES = TypeToken.getParameterized(Map.class, String.class, PackStatsInfo.class).getType();
    private final SharedPreferences preferences;

    public Preference(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The saved states by version, or null when none were saved or they can't be read. */
    public Map<String, PackStatsInfo> getPackageStates() {
        String json = preferences.getString("package_states", null);
        if (json == null) {
            return null;
        }
        try {
            return JsonUtil.fromJson(json, PACKAGE_STATES);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The string saved under key, or defaultValue when none is. */
    public String get(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void savePackageStates(Map<String, PackStatsInfo> states) {
        preferences.edit().putString("package_states", JsonUtil.toJson(states)).apply();
    }
}
