/*
 * Opens the configured web-page URL in a web view when the presenter's view is clicked. Nothing
 * happens if the URL is empty, the presenter has no activity, or the factory yields no intent.
 */
package app.accountsecurity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velbeno.gifshow.webview.WebViewLauncher;
import com.velbeno.login.userlogin.presenter.accountsecurity.WebPagePresenter;

import java.util.Objects;

import config.ConfigProvider;
import app.link.UriIntentFactory;
import plugin3.ServiceLocator;
import util.text2.StringUtils;
import media.UriUtils;

public final class WebPageClickListener implements View.OnClickListener {

    public final WebPagePresenter presenter;

    public WebPageClickListener(WebPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        WebPagePresenter presenter = this.presenter;
        Objects.requireNonNull(presenter);
        String url = ConfigProvider.getWebPageUrl();
        if (!StringUtils.isEmpty(url)) {
            Activity activity = presenter.getActivity();
            // The intent stays null when there is no activity, so the null check below also stops
            // start from getting a null activity.
            Intent intent = null;
            if (activity != null) {
                // The URI is built with buildUri, whereas BiometricLoadCallback uses parseUri.
                intent = ((UriIntentFactory) ServiceLocator.get(1725753642)).createIntent(activity, UriUtils.buildUri(url));
            }
            if (intent != null) {
                WebViewLauncher.start(activity, intent);
            }
        }
    }
}
