// Stand-in for the Yoda SDK's YodaWebView: the container's web view on top of YodaBaseWebView.
package com.kwai.yoda;

import android.content.Context;

import com.kwai.yoda.bridge.YodaBaseWebView;

public class YodaWebView extends YodaBaseWebView {
    public YodaWebView(Context context) {
        super(context);
    }
}
