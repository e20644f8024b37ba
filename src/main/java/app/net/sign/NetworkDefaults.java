/*
 * Supplies fallback values for AppConfig properties. All methods except isNetworkOk return
 * constants or new objects and ignore their config argument. isNetworkOk is the only one that
 * reads config, through getUid.
 */
package app.net.sign;

import com.google.gson.Gson;

import com.velbeno.retrofit.RetrofitSettings;

import util.text2.StringUtils;

public final class NetworkDefaults {
    public static int getMaxConnections(AppConfig config) {
        return 15;
    }

    public static SignProvider getSignConfig(AppConfig config) {
        // There is no default signer, so callers of this method must handle a null result.
        return null;
    }

    public static Gson newGson(AppConfig config) {
        return new Gson();
    }

    public static RetrofitSettings newRetrofitConfig(AppConfig config) {
        return new RetrofitSettings();
    }

    public static String getToken(AppConfig config) {
        return "";
    }

    public static String getUid(AppConfig config) {
        return "0";
    }

    public static String getDeviceId(AppConfig config) {
        return "0";
    }

    public static boolean isNetworkOk(AppConfig config) {
        // Returns true when the configured uid is non-empty according to StringUtils.isNotEmpty.
        return StringUtils.isNotEmpty(config.getUid());
    }

    public static String getSalt(AppConfig config) {
        return "";
    }

    public static boolean isDebugMode(AppConfig config) {
        return false;
    }

    public static String getProductName(AppConfig config) {
        return "EXAMPLEAPP";
    }

    public static boolean isCompressEnabled(AppConfig config) {
        return false;
    }

    public static int getRetryCount(AppConfig config) {
        return 13;
    }

    public static boolean isEncryptEnabled(AppConfig config) {
        return false;
    }

    public static boolean isRetryOnError(AppConfig config) {
        return false;
    }
}
