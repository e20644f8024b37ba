package app.cloudid;

import android.os.Environment;

import java.io.File;

import json.JsonUtil;
import util.text2.StringUtils;

/**
 * The cloud device id as stored on this device: in the "gifshow" preferences (where
 * CloudDeviceIdManager reads it) and in a file on shared storage.
 */
public final class CloudIdStorage {
    public static final File cloudIdFile = new File(Environment.getExternalStorageDirectory(), ".cloudid/cloud_id");

    public static String readCloudId() {
        return JsonUtil.getSharedPreferences("gifshow", 0).getString("android_c_id_10560", "");
    }

    public static boolean isValid(String cloudId) {
        return !StringUtils.isEmpty(cloudId);
    }

    /** A local or random id ("ANDROID_..."), not one the cloud issued. */
    public static boolean isFallback(String cloudId) {
        return cloudId != null && cloudId.startsWith("ANDROID_");
    }
}
