/*
 * Keeps a Weibo OAuth session in the inherited mPrefs under four keys: weibo_token, weibo_uid,
 * weibo_refresh_token and weibo_expires. save writes the keys after login, and the getters and
 * isLogined read them back. logout clears the keys locally and asks the Weibo revoke endpoint in
 * the background. login launches WeiboSSOActivity and wraps the caller's listener, so the login
 * result is reported both before the launch and after the activity returns. Most methods first let
 * PatchProxy supply the result.
 */
package com.velbeno.plugin.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import prefs.EditorCommitter;

import com.kwai.async.AsyncExecutor;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.plugin.activity.login.WeiboSSOActivity;
import com.velbeno.utility.Log;

import weiboauth.WeiboAuthHelper;

import toast.ToastUtils;

import activityresult.ActivityResultListener;

import weiboapp.WeiboInstallChecker;

import app.network2.HttpFetcher;

import app.share10.SharePlatform;

import app.login8.AccountLogger;
import app.login8.LoginReporter;

public class SinaWeiboPlatform extends SharePlatform {

  public static final String TAG = "com.velbeno.plugin.login.SinaWeiboPlatform";

  public String getUID() {
    Object result = PatchProxy.apply(this, SinaWeiboPlatform.class, "8");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }

    // Returns null when no session has been saved or after logout.
    return mPrefs.getString("weibo_uid", null);
  }

  @Override
  public String getRefreshToken() {
    Object result = PatchProxy.apply(this, SinaWeiboPlatform.class, "7");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }

    return mPrefs.getString("weibo_refresh_token", null);
  }

  @Override
  public String getToken() {
    Object result = PatchProxy.apply(this, SinaWeiboPlatform.class, "6");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    return mPrefs.getString("weibo_token", null);
  }

  @Override
  public String getOpenId() {
    Object result = PatchProxy.apply(this, SinaWeiboPlatform.class, "10");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }

    // The open id is the stored Weibo uid, so it is null under the same conditions as getUID.
    return getUID();
  }

  @Override
  public boolean isLogined() {
    Object result = PatchProxy.apply(this, SinaWeiboPlatform.class, "4");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }

    // All three must hold. An absent expiry reads as 0 and so counts as logged out, and save
    // already shortens the stored expiry by 30 minutes.
    return mPrefs.getString("weibo_token", null) != null
        && mPrefs.getString("weibo_uid", null) != null
        && mPrefs.getLong("weibo_expires", 0) > System.currentTimeMillis();
  }

  @Override
  public boolean isAvailable() {
    Object result = PatchProxy.apply(this, SinaWeiboPlatform.class, "5");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }

    // a valid cached Weibo session counts as available even without the Weibo app
    WeiboAuthHelper.AccessToken accessToken = WeiboAuthHelper.getInstance(mContext).getAccessToken();
    boolean ret = accessToken != null && accessToken.isSessionValid();
    if (!ret) {
      // The install check is used only when there is no valid cached session.
      ret = WeiboInstallChecker.isInstalled(mContext);
    }

    return ret;
  }

  @Override
  public void logout() {
    if (PatchProxy.applyVoid(this, SinaWeiboPlatform.class, "3")) {
      return;
    }

    // Token and open id are read before the keys are removed below, so the background revoke still
    // has the token.
    final String token = getToken();
    final String openid = getOpenId();

    if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(openid)) {
      // The revoke runs off the calling thread. Any failure is only logged and does not stop the
      // local logout.
      AsyncExecutor.execute(() -> {
        try {
          String result = HttpFetcher.fetchText("https://api.weibo.com/oauth2/revokeoauth2?access_token=" + token);
          Log.debug("@", "Weibo logout: " + result);
        } catch (Throwable e) {
          Log.e("@", "fail to logout sina weibo", e);
        }
      });
    }

    // The local keys are removed whether or not a token existed, and without waiting for the
    // revoke result.
    SharedPreferences.Editor editor = mPrefs.edit();
    editor.remove("weibo_token");
    editor.remove("weibo_uid");
    editor.remove("weibo_refresh_token");
    editor.remove("weibo_expires");
    EditorCommitter.applyEditor(editor);
  }

  public SinaWeiboPlatform(Context context) {
    super(context);
  }

  @Override
  public String getName() {
    return "sina2.0";
  }

  @Override
  public String getDisplayName() {
    Object result = PatchProxy.apply(this, SinaWeiboPlatform.class, "11");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    return mContext.getString(R.string.sina_2);
  }

  @Override
  public int getPlatformId() {
    return R.id.login_platform_id_weibo;
  }

  @Override
  public int getPlatformSequence() {
    return 2;
  }

  @Override
  public void login(Context context, ActivityResultListener listener) {
    if (PatchProxy.applyVoidTwoRefs(context, listener, this, SinaWeiboPlatform.class, "1")) {
      return;
    }

    // A bind value of -1 matches neither special value, so the toast is not suppressed.
    login(context, listener, -1);
  }

  @Override
  public void login(Context context, ActivityResultListener listener, int bind) {
    if (PatchProxy.applyVoidObjectObjectInt(SinaWeiboPlatform.class, "2", this, context, listener, bind)) {
      return;
    }

    // Reports code 1 and the current availability before launching; LoginResultListener later
    // reports code 10.
    LoginReporter.reportLoginResult(1, isAvailable(), 0);
    Intent intent = new Intent(context, WeiboSSOActivity.class);
    // Only bind value 16 suppresses the SSO activity's toast.
    intent.putExtra("suppressToast", bind == 16);
    // Only a GifshowActivity gets a callback, under request code 516. From any other context the
    // activity is started plainly and the listener is never called.
    if (context instanceof GifshowActivity) {
      GifshowActivity activity = (GifshowActivity) context;
      activity.startActivityForCallback(intent, 516, new LoginResultListener(listener));
    } else {
      context.startActivity(intent);
    }
  }

  public final String getSinaScope() {
    Object result = PatchProxy.apply(this, SinaWeiboPlatform.class, "12");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    // A non-empty custom platform scope replaces the built-in scope list.
    if (!TextUtils.isEmpty(getCustomPlatformScope())) {
      return getCustomPlatformScope();
    }
    return "email,friendships_groups_read,,statuses_to_me_read,follow_app_official_microblog,invitation_write";
  }

  public AuthInfo createAuthInfo(Context appContext) {
    Object result = PatchProxy.applyOneRefs(appContext, this, SinaWeiboPlatform.class, "13");
    if (result != PatchProxyResult.class) {
      return (AuthInfo) result;
    }
    // Builds the SDK auth config from the fixed app key and redirect URL, plus the scope resolved
    // by getSinaScope.
    return new AuthInfo(appContext, "YOUR_WEIBO_APP_KEY", "http://www.app.example/i/connect/cbsina", getSinaScope());
  }

  public void save(String token, String refreshToken, String openid, String expires) {
    if (PatchProxy.applyVoidFourRefs(token, refreshToken, openid, expires, this, SinaWeiboPlatform.class, "9")) {
      return;
    }

    // The success is logged before the token and open id are checked, so it is logged even when
    // nothing is stored below.
    AccountLogger.INSTANCE.logSuccess(getDisplayName(), openid, token, expires);
    // 2592000 seconds is 30 days. This default is kept when expires is null or not a number,
    // because Long.parseLong throws NumberFormatException for both.
    long expiresValue = 2592000;
    try {
      expiresValue = Long.parseLong(expires);
    } catch (NumberFormatException e) {
      Log.e(TAG, "Illegal arguments: " + expires, e);
    }
    long now = System.currentTimeMillis();
    // The stored expiry is 30 minutes earlier than the server's. For example, expires "7200" gives
    // now + 7,200,000 - 1,800,000 = now + 5,400,000 ms. A lifetime under 1800 seconds is already
    // past, so isLogined returns false at once.
    long expiresTime = now + expiresValue * 1000 - 1800000;
    // On an empty token or open id, a failure toast is shown and the previously stored session is
    // left untouched.
    if (token == null || token.length() == 0 || openid == null || openid.length() == 0) {
      ToastUtils.show(R.string.login_fail, R.string.retry);
      return;
    }
    SharedPreferences.Editor editor = mPrefs.edit();
    editor.putString("weibo_uid", openid);
    editor.putString("weibo_token", token);
    editor.putString("weibo_refresh_token", refreshToken);
    editor.putLong("weibo_expires", expiresTime);
    EditorCommitter.applyEditor(editor);
  }

  /**
   * Wraps the caller's listener so each returned login result is reported before it is passed on.
   */
  private class LoginResultListener implements ActivityResultListener {
    private final ActivityResultListener mListener;

    public LoginResultListener(ActivityResultListener listener) {
      mListener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
      if (PatchProxy.applyVoidIntIntObject(LoginResultListener.class, "1", this, requestCode, resultCode, data)) {
        return;
      }

      // Reports code 10 with the activity's result code, then forwards all arguments unchanged.
      LoginReporter.reportLoginResult(10, isAvailable(), resultCode);
      mListener.onActivityResult(requestCode, resultCode, data);
    }
  }
}
