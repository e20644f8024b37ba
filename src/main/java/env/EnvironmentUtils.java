package env;

import android.content.Context;

import appcontext.AppContextHolder;

/**
 * Test-environment settings (such as the test IDC of a route) kept in the app's preferences.
 */
public final class EnvironmentUtils {
    public static final String PREFS_NAME = "environment_settings";
    // the test server that takes the app's hosts (UrlRewriter, RouteBaseUrlProvider), "host:port"
    public static final String KEY_APP_HOST = "key_app_host";

    public static String getString(String key) {
        Context context = AppContextHolder.getAppContext();
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, null);
    }

    public static String getAppHost() {
        return getString(KEY_APP_HOST);
    }

    public static boolean isStaging() {
        return "staging".equals(getString("key_server_env"));
    }

    public static boolean isTest() {
        return "test".equals(getString("key_server_env"));
    }
}
