package com.velbeno.gifshow.webview.yoda.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import app.bridge.BridgeModuleManager;
import app.bridge.BridgeModuleSpec;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.helper.event.JsNativeEventCommunication;
import com.velbeno.gifshow.webview.yoda.WebViewClientCallbacks;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

/**
 * Hosts a YodaBaseWebView that loads the url of its arguments.
 */
public class KwaiYodaWebViewFragment extends BaseFragment {
    public static final String KEY_URL = "KEY_URL";

    private YodaBaseWebView mWebView;
    private BridgeModuleManager mBridgeModuleManager;
    private BridgeModuleSpec mBridgeModuleSpec;
    public JsNativeEventCommunication jsNativeEventCommunication;
    public WebViewClientCallbacks.UrlLoadingCallback urlLoadingCallback;

    public void setBridgeModuleManager(BridgeModuleManager bridgeModuleManager) {
        mBridgeModuleManager = bridgeModuleManager;
    }

    public void setBridgeModuleSpec(BridgeModuleSpec bridgeModuleSpec) {
        mBridgeModuleSpec = bridgeModuleSpec;
    }

    public YodaBaseWebView getYodaWebView() {
        return mWebView;
    }

    public YodaBaseWebView b5() {
        return mWebView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mWebView = new YodaBaseWebView(inflater.getContext());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        jsNativeEventCommunication = new JsNativeEventCommunication(mWebView);
        String url = getArguments() != null ? getArguments().getString(KEY_URL) : null;
        if (url != null) {
            mWebView.loadUrl(url);
        }
        return mWebView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
    }
}
