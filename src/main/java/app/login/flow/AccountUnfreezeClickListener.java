/*
 * Handles the account-unfreeze button on a popup. It logs the click, opens the stored URL in an
 * in-app web view started from the captured activity, and then closes the popup.
 */
package app.login.flow;

import android.view.View;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;
import com.velbeno.gifshow.webview.WebViewLauncher;

import app.loginlog.LoginEventLogger;
import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;

public final class AccountUnfreezeClickListener implements ButtonClickListener {
    private final GifshowActivity activity;
    private final String url;

    public AccountUnfreezeClickListener(GifshowActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(PopupDialog popup, View view) {
        GifshowActivity activity = this.activity;
        String url = this.url;

        // The click is logged first, so it is recorded before the web page launches and before the
        // popup is dismissed.
        LoginEventLogger.logClickArea("FREEZE_PRODUCTED_POP", "account_unfreeze", null);
        KwaiWebViewActivity.IntentBuilder builder = KwaiWebViewActivity.intentBuilder(activity, url);
        WebViewLauncher.start(activity, builder.build());
        popup.dismiss();
    }
}
