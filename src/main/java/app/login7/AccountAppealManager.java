package app.login7;

import android.app.Activity;

import com.kwai.framework.activitycontext.ActivityContext;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;
import com.velbeno.gifshow.webview.WebViewLauncher;

/**
 * State of the account appeal page: whether one was opened and the path it was opened at.
 */
public final class AccountAppealManager {
    public static boolean appealLaunched;
    public static String appealPath;

    public void clearAppealState() {
        appealLaunched = false;
        appealPath = null;
    }

    /**
     * Opens the appeal page at url over the current activity, once until the state is cleared.
     */
    public static void handleUrl(String url) {
        Activity activity = ActivityContext.getInstance().getCurrentActivity();
        if (activity == null || appealLaunched) {
            return;
        }
        appealLaunched = true;
        WebViewLauncher.start(activity, KwaiWebViewActivity.intentBuilder(activity, url).setPage("ks://account_appeal").build());
    }
}
