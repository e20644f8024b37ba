package util;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class IntentExtras {
    private static final String TAG = "IntentExtras";

    private IntentExtras() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getExtra(Intent intent, String key) {
        if (intent == null) {
            return null;
        }
        try {
            Bundle extras = intent.getExtras();
            return extras == null ? null : (T) extras.get(key);
        } catch (RuntimeException e) {
            Log.w(TAG, "bad extra " + key, e);
            return null;
        }
    }

    public static <T> T getParcelable(Intent intent, String key) {
        return getExtra(intent, key);
    }

    public static <T> T getSerializable(Intent intent, String key) {
        return getExtra(intent, key);
    }

    public static <T> T getSerializableExtra(Intent intent, String key) {
        return getExtra(intent, key);
    }

    public static String getString(Intent intent, String key) {
        Object value = getExtra(intent, key);
        return value instanceof String ? (String) value : null;
    }

    public static String getStringExtra(Intent intent, String key) {
        return getString(intent, key);
    }

    public static boolean getBoolean(Intent intent, String key, boolean defaultValue) {
        Object value = getExtra(intent, key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public static int getInt(Intent intent, String key, int defaultValue) {
        Object value = getExtra(intent, key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public static int getIntExtra(Intent intent, String key, int defaultValue) {
        return getInt(intent, key, defaultValue);
    }
}
