package com.velbeno.plugin.activity.login;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

import app.share10.SharePlatform;
import share.SharePlatforms;
import webauth.WebAuthCallback;

/**
 * The web sign-in page of a platform: the intent's data ks://webauth/<platform name> names one of
 * the login flow's third-party platforms (6, 7, 8), whose authorize page is shown. Each page the
 * web view is about to open goes to the platform first; when the platform says the sign-in is done
 * the page closes, with RESULT_OK when the platform now holds a sign-in and RESULT_CANCELED
 * otherwise. A platform that does not sign in on the web closes the page at once, cancelled.
 */
public class WebAuthActivity extends KwaiYodaWebViewActivity {
    public static final int AUTH_DONE = 2;

    public WebAuthCallback callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Uri data = getIntent().getData();
        callback = findCallback(data == null ? null : data.getLastPathSegment());
        if (callback == null) {
            super.onCreate(savedInstanceState);
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        getIntent().putExtra(KwaiYodaWebViewFragment.KEY_URL, callback.getWebAuthUrl());
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().executePendingTransactions();
        KwaiYodaWebViewFragment fragment =
                (KwaiYodaWebViewFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment != null) {
            fragment.urlLoadingCallback = this::onLoadUrl;
        }
    }

    public boolean onLoadUrl(WebView webView, String url) {
        if (callback.onWebAuthRequest(url) != AUTH_DONE) {
            return false;
        }
        setResult(callback.onAuthFinished() ? RESULT_OK : RESULT_CANCELED);
        finish();
        return true;
    }

    private WebAuthCallback findCallback(String name) {
        for (int platformId = 6; platformId <= 8; platformId++) {
            SharePlatform platform = SharePlatforms.getPlatform(this, platformId);
            if (platform instanceof WebAuthCallback && platform.getName().equals(name)) {
                return (WebAuthCallback) platform;
            }
        }
        return null;
    }

    @Override
    public String getUrl() {
        return "ks://webauth";
    }
}
