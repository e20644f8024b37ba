// Stand-in for the Yoda web container SDK's base WebView (com.kwai.yoda.bridge.YodaBaseWebView).
package com.kwai.yoda.bridge;

import android.content.Context;
import android.webkit.WebView;

import com.kwai.yoda.model.LaunchModel;
import com.kwai.yoda.model.RunTimeState;

import java.util.List;

import app.webview3.WebViewComponents;

public class YodaBaseWebView extends WebView {

    private List<String> mHyIds;
    private LaunchModel mLaunchModel;
    private final RunTimeState mRunTimeState = new RunTimeState();
    private WebViewComponents mManagerProvider;

    public YodaBaseWebView(Context context) {
        super(context);
    }

    public List<String> getHyIds() {
        return mHyIds;
    }

    public LaunchModel getLaunchModel() {
        return mLaunchModel;
    }

    public RunTimeState getRunTimeState() {
        return mRunTimeState;
    }

    public int getWebScrollY() {
        return getScrollY();
    }

    public WebViewComponents getManagerProvider() {
        return mManagerProvider;
    }
}
