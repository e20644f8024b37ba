package com.velbeno.plugin.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import prefs.EditorCommitter;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.plugin.activity.login.QQSSOActivity;
import com.velbeno.utility.Log;

import toast.ToastUtils;

import share.SharePlatforms;

import activityresult.ActivityResultListener;

import webauth.WebAuthCallback;

import app.share10.SharePlatform;

import app.login8.AccountLogger;

import app.preference.DefaultPreferences;

import util.text2.StringUtils;
import media.UriUtils;

public class TencentPlatform extends SharePlatform implements WebAuthCallback {
  /**
   * The token and open id cached from the imgcache.qq.com URL in onWebAuthRequest. They are
   * compared with the token from the final redirect.
   */
  public String mOpenId, mToken;

  public TencentPlatform(Context context) {
    super(context);
    // When PatchProxy handles the constructor, both fields stay null instead of empty.
    if (PatchProxy.applyVoidOneRefs(context, this, TencentPlatform.class, "1")) {
      return;
    }
    mOpenId = "";
    mToken = "";
  }

  @Override
  public String getToken() {
    Object result = PatchProxy.apply(this, TencentPlatform.class, "6");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    return mPrefs.getString("tencent_token", null);
  }

  @Override
  public String getOpenId() {
    Object result = PatchProxy.apply(this, TencentPlatform.class, "7");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }

    return mPrefs.getString("tencent_openid", null);
  }

  @Override
  public boolean isLogined() {
    Object result = PatchProxy.apply(this, TencentPlatform.class, "8");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }

    // Unlike Weibo, no open id is needed. A present token with a future expiry is enough.
    return mPrefs.getString("tencent_token", null) != null
        && mPrefs.getLong("tencent_expires", 0) > System.currentTimeMillis();
  }

  @Override
  public boolean isAvailable() {
    Object result = PatchProxy.apply(this, TencentPlatform.class, "9");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }

    // Availability depends only on QQ being installed; a saved session is not considered.
    return SharePlatforms.isQqInstalled(mContext);
  }

  @Override
  public void logout() {
    if (PatchProxy.applyVoid(this, TencentPlatform.class, "5")) {
      return;
    }

    SharedPreferences.Editor edit = mPrefs.edit();
    edit.remove("tencent_token");
    edit.remove("tencent_openid");
    edit.remove("tencent_expires");
    EditorCommitter.applyEditor(edit);
  }

  /**
   * The intent names QQ's package and agent activity explicitly. The scope is sent both as a
   * top-level extra and inside the params bundle, and the request code travels as an extra.
   */
  public Intent getSSOIntent(int requestCode) {
    Object result = PatchProxy.applyInt(TencentPlatform.class, "2", this, requestCode);
    if (result != PatchProxyResult.class) {
      return (Intent) result;
    }

    Intent intent = new Intent();
    intent.putExtra("scope", getQQScope());
    intent.setClassName("com.tencent.mobileqq", "com.tencent.open.agent.AgentActivity");
    Bundle bundle = new Bundle();
    bundle.putString("scope", getQQScope());
    bundle.putString("client_id", "YOUR_QQ_APP_ID");
    bundle.putString("pf", "openmobile_android");
    bundle.putString("need_pay", "1");
    intent.putExtra("key_request_code", requestCode);
    intent.putExtra("key_action", "action_login");
    intent.putExtra("key_params", bundle);

    return intent;
  }

  @Override
  public String getName() {
    return "qq2.0";
  }

  @Override
  public String getDisplayName() {
    Object result = PatchProxy.apply(this, TencentPlatform.class, "10");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    return mContext.getString(R.string.qq);
  }

  @Override
  public int getPlatformId() {
    return R.id.login_platform_id_tencent;
  }

  @Override
  public int getPlatformSequence() {
    return 4;
  }

  @Override
  public String getWebAuthUrl() {
    Object result = PatchProxy.apply(this, TencentPlatform.class, "11");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    return "https://graph.qq.com/oauth2.0/authorize"
        + "?display=mobile"
        + "&client_id=YOUR_QQ_APP_ID"
        + "&redirect_uri=" + StringUtils.urlEncode("auth://tauth.qq.com/")
        + "&response_type=token"
        + "&scope=" + StringUtils.urlEncode(getQQScope());
  }

  @Override
  public int onWebAuthRequest(String url) {
    Object result = PatchProxy.applyOneRefs(url, this, TencentPlatform.class, "13");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }

    // The redirect always returns 2, whether the login failed or the token was saved. Every other
    // URL returns 0.
    if (url.startsWith("auth://tauth.qq.com/")) {
      Uri connectUri = UriUtils.parse(url.replace("?#", "?"));
      String token = UriUtils.getQueryParameter(connectUri, "access_token");
      String expires = UriUtils.getQueryParameter(connectUri, "expires_in");
      if (TextUtils.isEmpty(token)) {
        ToastUtils.show(R.string.login_fail, R.string.retry);
        return 2;
      } else if (token.equals(mToken)) {
        save(token, mOpenId, expires);
      } else {
        save(token, null, expires);
      }
      return 2;
    } else if (url.startsWith("https://imgcache.qq.com")) {
      Uri connectUri = UriUtils.parse(url.replace("?#", "?"));
      // Overwrites the cached token and open id every time such a URL is seen.
      mToken = UriUtils.getQueryParameter(connectUri, "access_token");
      mOpenId = UriUtils.getQueryParameter(connectUri, "openid");
    }
    return 0;
  }

  @Override
  public boolean onAuthFinished() {
    Object result = PatchProxy.apply(this, TencentPlatform.class, "15");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    // The flow counts as successful exactly when a token is now stored.
    return getToken() != null;
  }

  public final String getQQScope() {
    Object result = PatchProxy.apply(this, TencentPlatform.class, "12");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }

    // A non-empty custom scope wins. An empty or absent qq_scope preference falls back to the
    // built-in list.
    if (!StringUtils.isEmpty(getCustomPlatformScope())) {
      return getCustomPlatformScope();
    }
    String scope = DefaultPreferences.prefs.getString("qq_scope", "");
    if (TextUtils.isEmpty(scope)) {
      scope = "get_simple_userinfo,"
          + "get_info,"
          + "get_user_profile,"
          + "add_share,"
          + "add_topic,"
          + "list_album,"
          + "upload_pic,"
          + "add_album,"
          + "add_t,"
          + "add_pic_t,"
          + "get_idollist";
    }

    return scope;
  }

  @Override
  public void login(Context context, ActivityResultListener listener) {
    if (PatchProxy.applyVoidTwoRefs(context, listener, this, TencentPlatform.class, "3")) {
      return;
    }

    // A bind value of -1 leaves the toast unsuppressed.
    login(context, listener, -1);
  }

  @Override
  public void login(Context context, ActivityResultListener listener, int bind) {
    if (PatchProxy.applyVoidObjectObjectInt(TencentPlatform.class, "4", this, context, listener, bind)) {
      return;
    }

    Intent intent = new Intent(context, QQSSOActivity.class);
    intent.putExtra("suppressToast", bind == 16);
    if (context instanceof GifshowActivity) {
      GifshowActivity activity = (GifshowActivity) context;
      // Request code 517. Unlike Weibo, the listener is passed through directly and no login
      // result is reported.
      activity.startActivityForCallback(intent, 517, listener);
    } else {
      context.startActivity(intent);
    }
  }

  public void save(String token, String openid, String expires) {
    if (PatchProxy.applyVoidThreeRefs(token, openid, expires, this, TencentPlatform.class, "14")) {
      return;
    }
    // The success is logged before the expiry is parsed, and neither token nor open id is checked
    // here.
    AccountLogger.INSTANCE.logSuccess(getDisplayName(), openid, token, expires);
    // 30 days in seconds. Used when expires is null or not numeric.
    long expiresValue  = 2592000;
    try {
      expiresValue = Long.parseLong(expires);
    } catch (NumberFormatException e) {
      Log.e("@", "Illegal arguments: " + expires, e);
    }
    long now = System.currentTimeMillis();
    // Expiry is 30 minutes early. For example, expires_in 7776000 gives now + 7,776,000,000 -
    // 1,800,000 ms. Passing null to putString removes that key, so a null open id clears
    // tencent_openid.
    long expiresTime = now + expiresValue * 1000 - 1800000;
    SharedPreferences.Editor editor = mPrefs.edit();
    editor.putString("tencent_token", token);
    editor.putString("tencent_openid", openid);
    editor.putLong("tencent_expires", expiresTime);
    EditorCommitter.applyEditor(editor);
  }
}
