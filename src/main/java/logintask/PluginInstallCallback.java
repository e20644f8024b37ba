package logintask;

import com.velbeno.plugin.activity.login.WeChatSSOActivity;

import dialog.UiTask;

/**
 * Hears how the WeChat plugin install of a tablet WeChatSSOActivity ends: once it is in, the auth
 * request goes out; if it could not be installed, the login is cancelled.
 */
public final class PluginInstallCallback implements UiTask.LoadListener {
    public final WeChatSSOActivity activity;

    public PluginInstallCallback(WeChatSSOActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadPluginResult(boolean success) {
        if (success) {
            new DelayedLoginCallback(activity, true).accept(0L);
        } else {
            activity.cancelLogin();
        }
    }
}
