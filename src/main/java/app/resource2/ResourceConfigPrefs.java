/*
 * Persists a ConfigSnapshot to the SharedPreferences file that JsonUtil opens under a fixed name,
 * one key per field. Primitive fields use the typed put methods, while the retry config and the
 * security package names are serialized to JSON strings first. All puts go to one editor, and none
 * become visible until EditorCommitter.apply receives it at the end.
 */
package app.resource2;

import android.content.SharedPreferences;

import prefs.EditorCommitter;
import json.JsonUtil;
import config.ConfigSnapshot;

public final class ResourceConfigPrefs {

    /**
     * Opened once during class initialization and shared by every save.
     */
    public static final SharedPreferences PREFS = JsonUtil.getPreferences("ResourceConfigPreference");

    public static void saveConfig(ConfigSnapshot config) {
        SharedPreferences.Editor editor = PREFS.edit();
        editor.putBoolean("baidu_plus_erised_switch", config.mAllowBaiduPlusErised);
        editor.putBoolean("auto_origin_name_on", config.mAutoOriginNameOn);
        editor.putInt("BufferTimeSizeMs", config.mBufferTimeSizeMs);
        editor.putFloat("detail_ab_test_prob", config.mDetailLoadingABTestProbability);
        editor.putString("lowDelayConfig", config.mLiveLowDelayConfig);
        editor.putString("liveRetryConfig", JsonUtil.toJson(config.mLiveRetryConfig));
        editor.putBoolean("origin_name_on", config.mOriginNameOn);
        // The key strings are the storage format, so renaming one leaves values saved under the
        // old key unread.
        editor.putString("security_app_package_names", JsonUtil.toJson(config.mSecurityAppPackageNames));
        editor.putInt("session_timeout_duration", config.mSessionTimeoutDuration);
        editor.putLong("upload_contacts_interval", config.mUploadContactsInterval);
        editor.putFloat("upload_contacts_percentage", config.mUploadContactsPercentage);
        EditorCommitter.apply(editor);
    }

}
