package env;

import android.content.Context;

import appcontext.AppContextHolder;

/**
 * Test-environment settings (such as the test IDC of a route) kept in the app's preferences.
 */
public final class EnvironmentUtils {
    public static final String PREFS_NAME = "environment_settings";

    public static String getString(String key) {
        Context context = AppContextHolder.getAppContext();
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, null);
    }

    public static boolean isStaging() {
        return "staging".equals(getString("key_server_env"));
    }

    public static boolean isTest() {
        return "test".equals(getString("key_server_env"));
    }
}
