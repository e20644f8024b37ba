package logintask;

import com.velbeno.plugin.activity.login.WeChatSSOActivity;

import io.reactivex.functions.Consumer;

/**
 * Fires a while after a WeChatSSOActivity comes back to the front: while the login still waits for
 * WeChat's answer, the loading dialog that onPause hid shows again.
 */
public final class ResumeCallback implements Consumer<Long> {
    public final WeChatSSOActivity activity;

    public ResumeCallback(WeChatSSOActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long ignored) {
        activity.runOnUiThread(() -> {
            if (activity.loginInProgress && !activity.isFinishing() && !activity.progressFragment.isAdded()) {
                activity.progressFragment.showDialog(activity.getSupportFragmentManager(), "wechatsso");
            }
        });
    }
}
