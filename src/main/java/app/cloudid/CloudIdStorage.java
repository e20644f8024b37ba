package app.cloudid;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.UUID;

import android.content.SharedPreferences;
import android.provider.Settings;

import appcontext.AppContextHolder;
import prefs.EditorCommitter;

import json.JsonUtil;
import util.text2.StringUtils;

/**
 * The cloud device id as stored on this device: in the "gifshow" preferences (where
 * CloudDeviceIdManager reads it) and in a file on shared storage.
 */
public final class CloudIdStorage {
    public static final File cloudIdFile = new File(Environment.getExternalStorageDirectory(), ".cloudid/cloud_id");

    public static String readCloudId() {
        return JsonUtil.getSharedPreferences("gifshow", Context.MODE_PRIVATE).getString("android_c_id_10560", "");
    }

    public static boolean isValid(String cloudId) {
        return !StringUtils.isEmpty(cloudId);
    }

    /** A local or random id ("ANDROID_..."), not one the cloud issued. */
    public static boolean isFallback(String cloudId) {
        return cloudId != null && cloudId.startsWith("ANDROID_");
    }

    /** The stored random id with its "ANDROID_" prefix; a new one when none is stored. */
    public static String getRandomDeviceId() {
        String stored = JsonUtil.getSharedPreferences("gifshow", Context.MODE_PRIVATE).getString("random_android_id", "");
        return "ANDROID_" + (StringUtils.isEmpty(stored) ? createRandomId() : stored);
    }

    public static String createRandomId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    /** "ANDROID_" and the system's Android id; the random id when the system gives none. */
    public static String getLocalDeviceId() {
        String androidId = Settings.Secure.getString(AppContextHolder.APP_CONTEXT.getContentResolver(), Settings.Secure.ANDROID_ID);
        return StringUtils.isEmpty(androidId) ? getRandomDeviceId() : "ANDROID_" + androidId;
    }

    /** Stores the id and tag where CloudDeviceIdManager.readCloudDeviceId reads them. */
    public static void saveCloudDeviceId(String deviceId, int cloudIdTag) {
        SharedPreferences.Editor editor = JsonUtil.getSharedPreferences("gifshow", Context.MODE_PRIVATE).edit();
        EditorCommitter.commit(editor.putString("android_c_id_10560", deviceId).putInt("android_c_id_tag_10560", cloudIdTag));
    }

    public static String provideDeviceId() {
        return AppContextHolder.DEVICE_ID;
    }

    public static String provideCloudIdTag() {
        return String.valueOf(AppContextHolder.CLOUD_ID_TAG);
    }

    public static String provideRandomDeviceId() {
        return AppContextHolder.RANDOM_DEVICE_ID;
    }

    /** The debug build's device-id override, set from the debug settings; empty when none. */
    public static final class DebugSettings {
        public static String getDeviceIdOverride() {
            return JsonUtil.getSharedPreferences("gifshow", Context.MODE_PRIVATE).getString("debug_device_id_override", "");
        }
    }
}
