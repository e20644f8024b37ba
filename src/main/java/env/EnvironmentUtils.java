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

    // Test hosts per kind of web page (app.base2.UrlRewriter), "host:port"; empty keeps the page's own
    public static String getWebAppHost() {
        return getString("key_web_app_host");
    }

    public static String getLiveHost() {
        return getString("key_live_host");
    }

    public static String getMerchantHost() {
        return getString("key_merchant_host");
    }

    public static String getMerchantImHost() {
        return getString("key_merchant_im_host");
    }

    public static String getWalletHost() {
        return getString("key_wallet_host");
    }

    public static String getEspMobileHost() {
        return getString("key_esp_mobile_host");
    }

    public static boolean isStaging() {
        return "staging".equals(getString("key_server_env"));
    }

    public static boolean isTest() {
        return "test".equals(getString("key_server_env"));
    }
}
