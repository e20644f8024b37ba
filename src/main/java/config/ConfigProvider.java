package config;

import android.content.SharedPreferences;

import json.JsonUtil;

/**
 * Login and account settings the server sends down, kept in the default preferences.
 */
public final class ConfigProvider {
    public static final SharedPreferences prefs = JsonUtil.getPreferences("DefaultPreferenceHelper");

    private ConfigProvider() {
    }

    public static boolean isFeatureEnabled() {
        return prefs.getBoolean("enableFollowLogin", false);
    }

    public static String getLoginUrl() {
        return prefs.getString("followLoginUrl", "");
    }

    public static String getBiometricUrl() {
        return prefs.getString("biometricManageUrl", "");
    }

    public static String getWebPageUrl() {
        return prefs.getString("accountSecurityWebUrl", "");
    }

    public static boolean isOldTokenDisabled() {
        return prefs.getBoolean("disableDeleteOldToken", false);
    }

    public static boolean isRestricted() {
        return prefs.getBoolean("disableLoginRelaunch", false);
    }

    public static boolean isRegisterUserInfoDisabled() {
        return prefs.getBoolean("disableRegisterUserInfo", false);
    }

    public static boolean shouldSkipUserInfoSetting() {
        return prefs.getBoolean("skipUserInfoSetting", false);
    }
}
