package logintask;

import com.velbeno.plugin.activity.login.WeChatSSOActivity;

import io.reactivex.functions.Consumer;

import java.io.IOException;

import shareresult.ResultCallback;

/**
 * Fires when the login delay of a WeChatSSOActivity ends: records whether the loading dialog is
 * wanted and sends the auth request to WeChat. A request that cannot go out (WeChat missing or not
 * registered) ends the login with its message.
 */
public final class DelayedLoginCallback implements Consumer<Long> {
    public final WeChatSSOActivity activity;
    public final boolean showLoading;

    public DelayedLoginCallback(WeChatSSOActivity activity, boolean showLoading) {
        this.activity = activity;
        this.showLoading = showLoading;
    }

    @Override
    public void accept(Long ignored) {
        activity.needLoadingDialog = showLoading;
        try {
            activity.transaction = activity.sendWechatAuthRequest((ResultCallback) activity.loginCallback);
            activity.loginInProgress = true;
        } catch (IOException e) {
            activity.showLoginError(e.getMessage());
        }
    }
}
