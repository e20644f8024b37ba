package com.velbeno.plugin.activity.login;

import android.content.Intent;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import activityresult.ActivityResultListener;

import shareresult.ResultCallback;
import shareresult.ResultData;

/**
 * Takes WeChat's answer to the auth request of a WeChatSSOActivity: an auth code goes on to be
 * exchanged for the user, a cancel cancels the login, any other answer fails it with WeChat's
 * message. The answer comes through ResultRegistry, not as an activity result.
 */
public final class WechatLoginCallback implements ResultCallback, ActivityResultListener {
    public final WeChatSSOActivity activity;

    public WechatLoginCallback(WeChatSSOActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int requestCode, String transaction, ResultData data) {
        activity.loginInProgress = false;
        if (data.success && data.resp instanceof SendAuth.Resp) {
            activity.runLoginTask(((SendAuth.Resp) data.resp).code);
        } else if (data.cancelled) {
            activity.cancelLogin();
        } else {
            activity.showLoginError(data.errorMessage);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
