/*
 * Keeps a device ID in a static field and in one private SharedPreferences file, and reads and
 * writes general values in a second file. getDeviceId prefers the cached static and otherwise
 * reads the file through AppConfig.context, while persistDeviceId updates the cache first and then
 * the file. Both device ID methods catch exceptions and log them rather than throwing.
 */
package com.veltefen.idocr.reader;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import prefs.EditorCommitter;
import prefs.SharedPrefsProvider;

public class PrefsStore {

    public static String deviceIdKey = "eid_19234_device_81354_date";
    /**
     * Cache for the device ID, shared by every caller; once non-empty it shadows whatever the file
     * holds.
     */
    public static String deviceId;
    public static String travelTokenKey = "tag_travel_token";

    public static String getDeviceId() {
        // An empty cached value counts as unset, so the file is consulted instead.
        if (!TextUtils.isEmpty(deviceId)) {
            Logger2.log("getDeviceId:" + deviceId, Logger2.defaultLevel);
            return deviceId;
        }
        try {
            Context context = AppConfig.context;
            if (context != null) {
                // The device ID lives in a different file from the "veltefen_token_date" file used
                // by getPrefString and putPref. Returns "" without a context or on any exception.
                SharedPreferences prefs = SharedPrefsProvider.getSharedPreferences(context, "eid_26948_device_13467_date", Context.MODE_PRIVATE);
                Logger2.log("getDeviceId:" + prefs.getString(deviceIdKey,""), Logger2.defaultLevel);
                // The value read is not stored into deviceId, so each call without a cached value
                // reads the file again.
                return prefs.getString(deviceIdKey, "");
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
        Logger2.log("getDeviceId:空", Logger2.defaultLevel);
        return "";
    }

    public static void saveDeviceId(String deviceId1) {
        persistDeviceId(deviceId1);
    }

    public static void persistDeviceId(String deviceId) {
        try {
            // The cache is set before the context check, so getDeviceId returns the new ID for the
            // rest of the process even when the file write is skipped.
            PrefsStore.deviceId = deviceId;
            Context context = AppConfig.context;
            if (context != null) {
                SharedPreferences prefs = SharedPrefsProvider.getSharedPreferences(context, "eid_26948_device_13467_date", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(deviceIdKey, deviceId);
                EditorCommitter.save(editor);
            }
            Logger2.log("setDeviceId:" + deviceId, Logger2.defaultLevel);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    public static String getPrefString(Context context, String key) {
        SharedPreferences settings = SharedPrefsProvider.getSharedPreferences(context, "veltefen_token_date", Context.MODE_PRIVATE);
        // A missing key reads as an empty string.
        return settings.getString(key, "");
    }

    public static void putPref(Context context, String key, Object obj) {
        // The value's simple class name selects the typed put; obj must be non-null, and a type
        // outside the five listed is skipped while the editor is still saved.
        String type = obj.getClass().getSimpleName();
        SharedPreferences sp = SharedPrefsProvider.getSharedPreferences(context, "veltefen_token_date", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if ("String".equals(type)) {
            editor.putString(key, (String) obj);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, ((Integer) obj).intValue());
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, ((Boolean) obj).booleanValue());
        } else if ("Float".equals(type)) {
            editor.putFloat(key, ((Float) obj).floatValue());
        } else if ("Long".equals(type)) {
            editor.putLong(key, ((Long) obj).longValue());
        }
        EditorCommitter.save(editor);
    }




}
