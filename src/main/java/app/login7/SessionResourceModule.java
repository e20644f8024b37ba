package app.login7;

import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;

/**
 * The web page callback that the account appeal flow registers the first time it opens the appeal page.
 */
public final class SessionResourceModule implements KwaiYodaWebViewActivity.PageCallback {
}
