/*
 * Keeps a WeChat OAuth session in mPrefs under wechat_token, wechat_open_id, wechat_expires,
 * wechat_refresh_token and wechat_scope. save fills these from an OAuthToken and also copies the
 * access and refresh tokens into DefaultPreferences under AccessToken and RefreshToken. login
 * launches the phone or tablet SSO activity. isAvailable asks the WeChat SDK whether the app is
 * installed. Writes here use commitEditor rather than the applyEditor used by the other platforms.
 */
package com.velbeno.plugin.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import prefs.EditorCommitter;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.plugin.activity.login.WeChatSSOActivity;
import com.velbeno.plugin.activity.login.pad.WeChatSSOActivityTablet;

import device.DeviceTypeUtil;

import auth.OAuthToken;

import org.json.JSONObject;

import shareresult.ResultRegistry;

import activityresult.ActivityResultListener;

import app.share10.SharePlatform;

import app.login8.AccountLogger;

import app.preference.DefaultPreferences;

public class WechatLoginPlatform extends SharePlatform {

  @Override
  public String getToken() {
    Object result = PatchProxy.apply(this, WechatLoginPlatform.class, "6");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    return mPrefs.getString("wechat_token", null);
  }

  @Override
  public String getRefreshToken() {
    Object result = PatchProxy.apply(this, WechatLoginPlatform.class, "7");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    // A missing refresh token reads as "", whereas a missing access token in getToken reads as
    // null.
    return mPrefs.getString("wechat_refresh_token", "");
  }

  @Override
  public String getOpenId() {
    Object result = PatchProxy.apply(this, WechatLoginPlatform.class, "8");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    return mPrefs.getString("wechat_open_id", "");
  }

  @Override
  public boolean isLogined() {
    Object result = PatchProxy.apply(this, WechatLoginPlatform.class, "4");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }

    // save stores an expiry of 0 when the token's lifetime is not positive, so such a session
    // never counts as logged in.
    return mPrefs.getString("wechat_token", null) != null
        && mPrefs.getLong("wechat_expires", 0) > System.currentTimeMillis();
  }

  @Override
  public boolean isAvailable() {
    Object result = PatchProxy.apply(this, WechatLoginPlatform.class, "5");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }

    // Uses the application context and the default app id. Any exception from the install check is
    // treated as not installed.
    IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext.getApplicationContext(), ResultRegistry.defaultWechatAppId, true);
    try {
      return wxapi.isWXAppInstalled();
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  @Override
  public void logout() {
    if (PatchProxy.applyVoid(this, WechatLoginPlatform.class, "3")) {
      return;
    }

    // Only the mPrefs keys are removed. The AccessToken and RefreshToken copies that save writes
    // to DefaultPreferences are left in place.
    SharedPreferences.Editor editor = mPrefs.edit();
    editor.remove("wechat_token");
    editor.remove("wechat_open_id");
    editor.remove("wechat_expires");
    editor.remove("wechat_refresh_token");
    editor.remove("wechat_scope");
    EditorCommitter.commitEditor(editor);
  }

  public WechatLoginPlatform(Context context) {
    super(context);
  }

  @Override
  public String getName() {
    return "weixin";
  }

  @Override
  public String getDisplayName() {
    Object result = PatchProxy.apply(this, WechatLoginPlatform.class, "9");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    return mContext.getString(R.string.wechat);
  }

  @Override
  public int getPlatformId() {
    return R.id.login_platform_id_wechat;
  }

  @Override
  public int getPlatformSequence() {
    return 1;
  }

  @Override
  public void login(Context context, ActivityResultListener listener) {
    if (PatchProxy.applyVoidTwoRefs(context, listener, this, WechatLoginPlatform.class, "1")) {
      return;
    }

    login(context, listener, -1);
  }

  @Override
  public void login(Context context, ActivityResultListener listener, int bind) {
    if (PatchProxy.applyVoidObjectObjectInt(WechatLoginPlatform.class, "2", this, context, listener, bind)) {
      return;
    }

    // Tablets get the tablet SSO activity and all other devices the phone one.
    Intent intent = new Intent(context, DeviceTypeUtil.isTablet() ? WeChatSSOActivityTablet.class : WeChatSSOActivity.class);
    intent.putExtra("suppressToast", bind == 16);
    // Bind value 6 turns off the loading dialog; value 16, above, suppresses the toast.
    if (bind == 6) {
      intent.putExtra("needLoadingDialog", false);
    }
    if (context instanceof GifshowActivity) {
      GifshowActivity activity = (GifshowActivity) context;
      // Request code 519, with the listener passed through unwrapped.
      activity.startActivityForCallback(intent, 519, listener);
    } else {
      context.startActivity(intent);
    }
  }

  public String getWechatScope() {
    Object result = PatchProxy.apply(this, WechatLoginPlatform.class, "11");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    if (!TextUtils.isEmpty(getCustomPlatformScope())) {
      return getCustomPlatformScope();
    }
    // snsapi_userinfo is used unless a non-empty custom scope is set.
    return "snsapi_userinfo";
  }

  public void save(OAuthToken token, JSONObject jsonObject) {
    if (PatchProxy.applyVoidTwoRefs(token, jsonObject, this, WechatLoginPlatform.class, "10")) {
      return;
    }

    long expiresTime = 0;
    // Unlike the other platforms, no 30-minute margin is subtracted. For example, mExpiresIn 7200
    // gives now + 7,200,000 ms, and the 1000L keeps the product in long arithmetic.
    if (token.mExpiresIn > 0) {
      expiresTime = System.currentTimeMillis() + token.mExpiresIn * 1000L;
    }
    // The logged expiry is the absolute time in milliseconds, or "0", rather than the lifetime in
    // seconds.
    AccountLogger.INSTANCE.logSuccess(getDisplayName(), token.mOpenId, token.mAccessToken, String.valueOf(expiresTime));
    SharedPreferences.Editor editor = mPrefs.edit();
    SharedPreferences.Editor wechatPrefEditor = DefaultPreferences.prefs.edit();
    wechatPrefEditor.putString("AccessToken", token.mAccessToken);
    wechatPrefEditor.putString("RefreshToken", token.mRefreshToken);
    // The DefaultPreferences copy is committed before the session keys, as a separate write.
    EditorCommitter.commitEditor(wechatPrefEditor);
    editor.putString("wechat_token", token.mAccessToken);
    editor.putLong("wechat_expires", expiresTime);
    editor.putString("wechat_open_id", token.mOpenId);
    editor.putString("wechat_refresh_token", token.mRefreshToken);
    editor.putString("wechat_scope", token.mScope);
    EditorCommitter.commitEditor(editor);
  }
}
