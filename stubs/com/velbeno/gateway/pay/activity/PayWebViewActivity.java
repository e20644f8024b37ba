// Stands in for the payment gateway SDK's web pay page: a plain activity holding its WebView.
package com.velbeno.gateway.pay.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class PayWebViewActivity extends Activity {
    public WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        setContentView(mWebView);
    }
}
