package com.velbeno.gifshow.webview.yoda.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.kwai.ksquan.R;
import com.kwai.yoda.bridge.YodaWebChromeClient;
import com.kwai.yoda.kernel.loading.YodaLoadingView;
import com.kwai.yoda.manager.DefaultManagerProvider;
import com.kwai.yoda.view.YodaWebTitleBar;
import com.velbeno.gifshow.widget.KwaiActionBar;

import app.bridge.BridgeModuleManager;
import app.webview4.UrlOverrideHandler;
import app.webview4.YodaWebViewListener;
import app.bridge.BridgeModuleSpec;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.yoda.utils.YodaWebViewFactory;
import com.velbeno.gifshow.webview.helper.event.JsNativeEventCommunication;
import app.webview.model.PageTitleParams;
import com.velbeno.gifshow.webview.view.WebActionBarController;
import com.velbeno.gifshow.webview.yoda.WebViewClientCallbacks;
import com.velbeno.gifshow.webview.api.WebViewFragment;

/**
 * Hosts a YodaBaseWebView that loads the url of its arguments.
 */
public class KwaiYodaWebViewFragment extends WebViewFragment {
    public static final String KEY_URL = "KEY_URL";
    public static final String KEY_HIDE_ACTIONBAR = "KEY_HIDE_ACTIONBAR";
    public static final String KEY_LAUNCH_MODEL = "KEY_LAUNCH_MODEL";
    public static final String KEY_TITLE = "KEY_TITLE";

    private YodaBaseWebView mWebView;
    private BridgeModuleManager mBridgeModuleManager;
    private BridgeModuleSpec mBridgeModuleSpec;
    public JsNativeEventCommunication jsNativeEventCommunication;
    public WebViewClientCallbacks.UrlLoadingCallback urlLoadingCallback;
    private WebActionBarController mActionBarController;
    private View mErrorLayout;
    private View mLoadingView;
    public boolean pageLoadSuccess;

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

    public boolean isActionBarEnabled() {
        return mActionBarController != null;
    }

    public boolean shouldShowActionBar() {
        return getArguments() == null || !getArguments().getBoolean(KEY_HIDE_ACTIONBAR);
    }

    public WebActionBarController getActionBarController() {
        return mActionBarController;
    }

    // The holder of the page's action bar views.
    public WebActionBarController getViewHost() {
        return mActionBarController;
    }

    public void showErrorView(boolean show) {
        if (mErrorLayout != null) {
            mErrorLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void hideLoadingView() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
    }

    public void onPageLoadResult(boolean success) {
        pageLoadSuccess = success;
    }

    public void onPageFinished(WebView webView, String url, boolean success) {
        if (pageListener != null) {
            pageListener.onPageFinished(this, webView);
        }
    }

    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        for (LoadListener listener : listeners) {
            listener.onReceivedError(webView, errorCode, description, failingUrl);
        }
    }

    // Pauses the page's videos, for when the page leaves the screen.
    public void stopWebViewVideoPlay() {
        if (mWebView != null) {
            mWebView.evaluateJavascript("document.querySelectorAll('video').forEach(function(v){v.pause();})", null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mWebView = YodaWebViewFactory.INSTANCE.create(inflater.getContext(), null);
        if (mWebView == null) {
            mWebView = new YodaBaseWebView(inflater.getContext());
        }
        mWebView.getSettings().setJavaScriptEnabled(true);
        jsNativeEventCommunication = new JsNativeEventCommunication(mWebView);
        mWebView.setWebChromeClient(new YodaWebChromeClient(mWebView));
        String url = getArguments() != null ? getArguments().getString(KEY_URL) : null;
        if (url != null) {
            mWebView.loadUrl(url);
        }
        return createPageView(inflater.getContext());
    }

    // The Yoda page: status space and title bar (with the action bar that WebActionBarController
    // binds) over the web view, and over the web view the error layout, loading view and
    // transition view that the page managers look up by id.
    private View createPageView(Context context) {
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        View statusSpace = new View(context);
        statusSpace.setId(R.id.status_space);
        statusSpace.setVisibility(View.GONE);
        page.addView(statusSpace);
        LinearLayout titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.VERTICAL);
        YodaWebTitleBar titleBar = new YodaWebTitleBar(context);
        titleBar.setId(R.id.title_bar);
        // Under the page's own title-bar buttons: the action bar that shows the title the page was opened with.
        KwaiActionBar actionBar = new KwaiActionBar(context);
        actionBar.setId(R.id.title_root);
        titleBar.addView(actionBar, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        titleContainer.addView(titleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * context.getResources().getDisplayMetrics().density)));
        View borderLine = new View(context);
        borderLine.setId(R.id.border_bottom_line);
        borderLine.setBackgroundColor(Color.LTGRAY);
        titleContainer.addView(borderLine, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        page.addView(titleContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        FrameLayout content = new FrameLayout(context);
        content.addView(mWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        LinearLayout errorLayout = new LinearLayout(context);
        errorLayout.setId(R.id.error_layout);
        errorLayout.setGravity(Gravity.CENTER);
        errorLayout.setVisibility(View.GONE);
        Button retry = new Button(context);
        retry.setId(R.id.retry_btn);
        retry.setText(R.string.yoda_retry);
        errorLayout.addView(retry);
        content.addView(errorLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        YodaLoadingView loadingView = new YodaLoadingView(context);
        loadingView.setId(R.id.yoda_loading_view);
        loadingView.setVisibility(View.GONE);
        content.addView(loadingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        LottieAnimationView lottieView = new LottieAnimationView(context);
        lottieView.setId(R.id.yoda_animation_lottie);
        lottieView.setVisibility(View.GONE);
        content.addView(lottieView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        page.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return page;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mErrorLayout = view.findViewById(R.id.error_layout);
        mLoadingView = view.findViewById(R.id.yoda_loading_view);
        mActionBarController = new WebActionBarController(view, "back");
        String title = getArguments() != null ? getArguments().getString(KEY_TITLE) : null;
        if (title != null) {
            PageTitleParams titleParams = new PageTitleParams();
            titleParams.mTitle = title;
            mActionBarController.bindTitle(titleParams);
            getPageInfo().setTitle(title);
        }
        WebViewClientCallbacks client = new WebViewClientCallbacks(new YodaWebViewListener(this));
        // A page that watches the urls it opens (urlLoadingCallback set by its activity) sees each
        // one first.
        if (urlLoadingCallback != null) {
            client.setUrlLoadingCallback(new UrlOverrideHandler(this));
        }
        mWebView.setWebViewClient(client);
        mWebView.setManagerProvider(new DefaultManagerProvider(getActivity(), view, mWebView));
    }

    @Override
    public void onStart() {
        super.onStart();
        for (LoadListener listener : listeners) {
            listener.onFragmentStart();
        }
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
