package account;

import android.content.Context;
import android.content.SharedPreferences;
import appcontext.AppContextHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velbeno.gifshow.model.CDNUrl;
import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in account's stored values (tokens, ids, phone and country code), kept in the
 * "account" preferences.
 */
public final class AccountConstants {
    public static final SharedPreferences PREFERENCES = AppContextHolder.getAppContext()
            .getSharedPreferences("account", Context.MODE_PRIVATE);
    public static final SharedPreferences preferences = PREFERENCES;

    private AccountConstants() {
    }

    private static String get(String key) {
        return PREFERENCES.getString(key, "");
    }

    private static void put(String key, String value) {
        PREFERENCES.edit().putString(key, value).apply();
    }

    public static String getToken() {
        return get("token");
    }

    public static void setToken(String token) {
        put("token", token);
    }

    public static String getServiceToken() {
        return get("service_token");
    }

    public static void setServiceToken(String token) {
        put("service_token", token);
    }

    public static boolean isTokenDisabled() {
        return PREFERENCES.getBoolean("token_disabled", false);
    }

    public static String getUserId() {
        return get("user_id");
    }

    public static String getAccountId() {
        return get("account_id");
    }

    public static String getAccountName() {
        return get("account_name");
    }

    public static String getGlobalId() {
        return get("global_id");
    }

    public static String getEGID() {
        return get("egid");
    }

    public static String getSavedVersion() {
        return get("saved_version");
    }

    public static String getCountryCode() {
        return get("country_code");
    }

    public static void setCountryCode(String countryCode) {
        put("country_code", countryCode);
    }

    public static String getPhoneNumber() {
        return get("phone_number");
    }

    public static String getPhone() {
        return getPhoneNumber();
    }

    public static String getStoredPhoneNumber() {
        return getPhoneNumber();
    }

    public static void setPhoneNumber(String phoneNumber) {
        put("phone_number", phoneNumber);
    }

    public static void setPhoneAccount(String account) {
        put("phone_account", account);
    }

    public static String getLastAccount() {
        return get("phone_account");
    }

    public static void saveLastPhone(String phone) {
        put("last_phone", phone);
    }

    public static void saveLastCountryCode(String countryCode) {
        put("last_country_code", countryCode);
    }

    public static String getBindPhone() {
        return get("bind_phone");
    }

    public static String getBindMobileCountryCode() {
        return get("bind_mobile_country_code");
    }

    public static void setLoginDialogShown(boolean shown) {
        PREFERENCES.edit().putBoolean("login_dialog_shown", shown).apply();
    }

    /** The user id as a number; 0 when no numeric user id is stored. */
    public static long getId() {
        try {
            return Long.parseLong(getUserId());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static String getAccount() {
        return get("account");
    }

    public static void setAccount(String account) {
        put("account", account);
    }

    public static String getNickname() {
        return get("nickname");
    }

    public static String getUserName() {
        return get("user_name");
    }

    public static String getSummary() {
        return get("summary");
    }

    public static int getLoginType() {
        return PREFERENCES.getInt("login_type", -1);
    }

    public static boolean isEnabled() {
        return PREFERENCES.getBoolean("enabled", false);
    }

    public static boolean isPresent() {
        return !getUserId().isEmpty();
    }

    public static boolean isRestricted() {
        return PREFERENCES.getBoolean("restricted", false);
    }

    public static boolean isPasswordLoginDisabled() {
        return PREFERENCES.getBoolean("password_login_disabled", false);
    }

    public static void setPreUserIdTime(long time) {
        PREFERENCES.edit().putLong("pre_user_id_time", time).apply();
    }

    public static void setPreUserRefreshTime(long time) {
        PREFERENCES.edit().putLong("pre_user_refresh_time", time).apply();
    }

    public static List<CDNUrl> getAvatarUrls(String key) {
        List<CDNUrl> urls = new Gson().fromJson(PREFERENCES.getString(key, "[]"), new TypeToken<List<CDNUrl>>() {
        }.getType());
        return urls == null ? new ArrayList<CDNUrl>() : urls;
    }
}
