// Stand-in for the Yoda SDK's YodaWebView: the container's web view on top of YodaBaseWebView.
package com.kwai.yoda;

import android.content.Context;
import android.webkit.WebSettings;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.bridge.YodaWebChromeClient;

public class YodaWebView extends YodaBaseWebView {
    private boolean mChromeClientSet;

    public YodaWebView(Context context) {
        super(context);
        WebSettings settings = getSettings();
        settings.setUserAgentString(getUserAgent(settings).toString());
        setChromeClientIfReady();
    }

    // A subclass may hand its client only once its own constructor has run, so the client is
    // asked for again before the first page loads.
    private void setChromeClientIfReady() {
        if (mChromeClientSet) {
            return;
        }
        YodaWebChromeClient client = createWebChromeClient();
        if (client != null) {
            setWebChromeClient(client);
            mChromeClientSet = true;
        }
    }

    @Override
    public void loadUrl(String url) {
        setChromeClientIfReady();
        super.loadUrl(url);
    }

    public YodaWebChromeClient createWebChromeClient() {
        return new YodaWebChromeClient(this);
    }

    public StringBuilder getUserAgent(WebSettings webSettings) {
        return new StringBuilder(String.valueOf(webSettings.getUserAgentString()));
    }

    // Page lifecycle, as the hosting activity passes it on.
    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        destroy();
    }
}
