package store;

import android.content.Context;
import android.content.SharedPreferences;

import appcontext.AppContextHolder;

/**
 * The emotion panel's preferences: the recent emoji and position caches, kept as JSON strings.
 */
public final class EmotionStore {
    public static SharedPreferences preferences() {
        return AppContextHolder.getContext().getSharedPreferences("emotion_store", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return preferences().getString(key, null);
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }
}
