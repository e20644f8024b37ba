package prefs;

import android.content.SharedPreferences;

import json.JsonUtil;

/**
 * The app's default preferences, opened once when the class loads.
 */
public final class AppPrefs {
    public static final SharedPreferences preferences = JsonUtil.getPreferences("DefaultPreferenceHelper");

    public static boolean isRewardResourceReady() {
        return preferences.getBoolean("rewardResourceReady", false);
    }

    public static void setRewardResourceReady(boolean ready) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("rewardResourceReady", ready);
        EditorCommitter.commit(editor);
    }

    /** A config object stored as JSON under its class's simple name; null when none is stored. */
    public static <T> T getConfig(Class<T> type) {
        return JsonUtil.fromJson(preferences.getString(type.getSimpleName(), null), type);
    }
}
