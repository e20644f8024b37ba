package com.velbeno.plugin.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.kwai.ksquan.R;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.exception.SSOCancelException;
import com.velbeno.plugin.exception.SSOLoginFailedException;
import com.velbeno.plugin.login.SinaWeiboPlatform;

import toast.ToastUtils;
import util.IntentExtras;
import weiboauth.WeiboAuthHelper;

/**
 * Login through Weibo: the Weibo SDK authorizes the app's AuthInfo; a session it answers with is
 * saved on the platform and ends the screen with RESULT_OK. A cancel or a failure ends it
 * cancelled, with an SSOCancelException or SSOLoginFailedException under "exception" so the caller
 * can tell them apart; the toast is left out when the starter asked for suppressToast.
 */
public class WeiboSSOActivity extends GifshowActivity implements WeiboAuthHelper.AuthListener {
    public SinaWeiboPlatform weiboPlatform;
    public boolean suppressToast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        suppressToast = IntentExtras.getBoolean(getIntent(), "suppressToast", false);
        weiboPlatform = new SinaWeiboPlatform(this);
        WeiboAuthHelper.getInstance(this).authorize(this, weiboPlatform.createAuthInfo(getApplicationContext()), this);
    }

    @Override
    public void onComplete(WeiboAuthHelper.AccessToken token) {
        weiboPlatform.save(token.token, token.refreshToken, token.uid, String.valueOf(token.expiresIn));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCancel() {
        if (!suppressToast) {
            ToastUtils.show(R.string.login_canceled, R.string.login);
        }
        setResult(RESULT_CANCELED, new Intent().putExtra("exception", new SSOCancelException()));
        finish();
    }

    @Override
    public void onError(String message) {
        if (!suppressToast) {
            ToastUtils.showWithArgs(R.string.login_failed, R.string.sina_2,
                    TextUtils.isEmpty(message) ? getString(R.string.system_error) : message);
        }
        setResult(RESULT_CANCELED, new Intent().putExtra("exception", new SSOLoginFailedException(message)));
        finish();
    }

    @Override
    public String getUrl() {
        return "ks://weibosso";
    }
}
