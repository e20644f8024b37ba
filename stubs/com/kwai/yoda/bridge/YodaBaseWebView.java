// Stand-in for the Yoda web container SDK's base WebView (com.kwai.yoda.bridge.YodaBaseWebView).
package com.kwai.yoda.bridge;

import android.content.Context;
import android.webkit.WebView;

import java.util.List;

public class YodaBaseWebView extends WebView {

    private List<String> mHyIds;

    public YodaBaseWebView(Context context) {
        super(context);
    }

    public List<String> getHyIds() {
        return mHyIds;
    }
}
