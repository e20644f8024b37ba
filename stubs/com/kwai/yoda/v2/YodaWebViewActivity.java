// Stand-in for the Yoda web-container SDK's own web page activity: shows one YodaBaseWebView.
package com.kwai.yoda.v2;

import android.app.Activity;
import android.os.Bundle;

import com.kwai.yoda.bridge.YodaBaseWebView;

public class YodaWebViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new YodaBaseWebView(this));
    }
}
