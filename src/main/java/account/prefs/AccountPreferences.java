/*
 * Keeps account and login settings in one SharedPreferences store, fetched once when the class
 * initializes and used by every getter below. Each setter opens its own editor, writes a single
 * key and passes that editor to EditorCommitter.apply, so no setter batches its write with
 * another. The switchable account list and the PhoneNumModel are stored as JSON text and read back
 * through a Type the caller passes in. A getter and its setter must use the same key string, or
 * saved values stop being found.
 */
package account.prefs;

import android.content.SharedPreferences;

import app.login.model.PhoneNumModel;
import account.model.AccountItem;

import json.JsonUtil;

import prefs.EditorCommitter;

import java.lang.reflect.Type;
import java.util.List;

public final class AccountPreferences {

  /**
   * Assigned by the static initializer at the end of the class, which runs before any accessor can
   * be called.
   */
  public static final SharedPreferences prefs;

  public static boolean getAcceptLoginAgreement() {
    return prefs.getBoolean("AcceptLoginAgreement", false);
  }

  public static boolean getAgreeBindPhoneServiceProtocol() {
    return prefs.getBoolean("agree_bind_phone_service_protocol", false);
  }

  public static int getLastThirdPlatform() {
    // Returns -1 rather than 0 when nothing has been stored, so a stored platform value of 0 can
    // be told apart from no value.
    return prefs.getInt("LastThirdPlatform", -1);
  }

  public static long getLastTimeRefreshServiceToken() {
    return prefs.getLong("last_time_refresh_service_token", 0L);
  }

  public static int getLoginSource() {
    return prefs.getInt("LoginSource", 0);
  }

  public static String getQuickLoginToken() {
    return prefs.getString("QuickLoginToken", "");
  }

  public static boolean getSaveTokenInfo() {
    // Unlike the other flags, this one defaults to true when the key has never been written.
    return prefs.getBoolean("SaveTokenInfo", true);
  }

  public static int getSlideGuideDailyLimit() {
    return prefs.getInt("slide_guide_daily_limit", 0);
  }

  public static int getSlideGuideLimit() {
    return prefs.getInt("slide_guide_limit", 0);
  }

  public static String getUserId() {
    return prefs.getString("UserId", "");
  }

  /**
   * Returns null when no list is stored; otherwise the JSON written by setSwitchAccounts is parsed
   * with the given Type, which has to describe a List of AccountItem for the cast to hold.
   */
  public static List<AccountItem> getSwitchAccounts(Type type) {
    String json = prefs.getString("SwitchAccountes", "");
    return json != null && json != "" ? (List<AccountItem>) JsonUtil.fromJson(json, type) : null;
  }

  public static void setPrePhoneNumModel(PhoneNumModel model) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("PrePhoneNumModel", JsonUtil.toJson(model));
    EditorCommitter.apply(editor);
  }

  public static void setSwitchAccounts(List<AccountItem> accounts) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("SwitchAccountes", JsonUtil.toJson(accounts));
    EditorCommitter.apply(editor);
  }

  public static PhoneNumModel getPrePhoneNumModel(Type type) {
    // The fallback here is the text null, not an empty string, so a missing key still passes the
    // check and goes to JsonUtil.fromJson.
    String json = prefs.getString("PrePhoneNumModel", "null");
    return json != null && json != "" ? (PhoneNumModel) JsonUtil.fromJson(json, type) : null;
  }

  public static void setAcceptLoginAgreement(boolean accepted) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean("AcceptLoginAgreement", accepted);
    EditorCommitter.apply(editor);
  }

  public static void setAgreeBindPhoneServiceProtocol(boolean agreed) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean("agree_bind_phone_service_protocol", agreed);
    EditorCommitter.apply(editor);
  }

  public static void setLastThirdPlatform(int platform) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putInt("LastThirdPlatform", platform);
    EditorCommitter.apply(editor);
  }

  public static void setLastTimeRefreshServiceToken(long time) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putLong("last_time_refresh_service_token", time);
    EditorCommitter.apply(editor);
  }

  public static void setLoginSource(int source) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putInt("LoginSource", source);
    EditorCommitter.apply(editor);
  }

  public static void setQuickLoginToken(String token) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("QuickLoginToken", token);
    EditorCommitter.apply(editor);
  }

  public static void setQuickloginTokenExpireTime(long expireTime) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putLong("QuickloginTokenExpireTime", expireTime);
    EditorCommitter.apply(editor);
  }

  public static void setSaveTokenInfo(boolean save) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean("SaveTokenInfo", save);
    EditorCommitter.apply(editor);
  }

  public static void setUserId(String userId) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("UserId", userId);
    EditorCommitter.apply(editor);
  }

  public static void setSlideGuideDailyLimit(int limit) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putInt("slide_guide_daily_limit", limit);
    EditorCommitter.apply(editor);
  }

  static {
    prefs = JsonUtil.getPreferences("DefaultPreferenceHelper");
  }

}
