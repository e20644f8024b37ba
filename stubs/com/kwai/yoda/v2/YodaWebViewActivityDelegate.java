// Stand-in for the Yoda web-container SDK's page delegate: builds the activity's web view from the launch model it was
// started with ("model" extra) and keeps the status bar and title bar styles the page asks for.
package com.kwai.yoda.v2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.model.LaunchModel;
import com.kwai.yoda.model.LaunchModelInternal;

import params.DialogParams;
import viewstyle.StatusBarParams;

public class YodaWebViewActivityDelegate {
    protected final Activity mActivity;
    private YodaBaseWebView mWebView;
    private final StatusBarManager mStatusBarManager = new StatusBarManager();
    private final NavBarManager mNavBarManager = new NavBarManager();

    public YodaWebViewActivityDelegate(Activity activity) {
        mActivity = activity;
    }

    public void onCreate() {
        mWebView = createWebView();
        LaunchModel model = getModel();
        if (model != null) {
            mWebView.mLaunchModel = model;
        }
        mActivity.setContentView(mWebView);
        if (model != null && !TextUtils.isEmpty(model.getUrl())) {
            mWebView.loadUrl(model.getUrl());
        }
    }

    // A page's own delegate may build its own kind of web view.
    protected YodaBaseWebView createWebView() {
        return new YodaBaseWebView(mActivity);
    }

    private LaunchModel getModel() {
        Object model = mActivity.getIntent() == null ? null : mActivity.getIntent().getSerializableExtra("model");
        return model instanceof LaunchModel ? (LaunchModel) model : null;
    }

    // The model as the container keeps it; null when the page was started without one.
    public LaunchModelInternal getLaunchModel() {
        LaunchModel model = getModel();
        return model instanceof LaunchModelInternal ? (LaunchModelInternal) model : null;
    }

    public YodaBaseWebView getWebView() {
        return mWebView;
    }

    public StatusBarManager getStatusBarManager() {
        return mStatusBarManager;
    }

    public NavBarManager getNavBarManager() {
        return mNavBarManager;
    }

    public static class StatusBarManager {
        private StatusBarParams mParams;

        public void setStatusBarParams(StatusBarParams params) {
            mParams = params;
        }
    }

    // The page has no title bar of its own here, so there is no view to move.
    public static class NavBarManager {
        private DialogParams mParams;

        public void setNavBarParams(DialogParams params) {
            mParams = params;
        }

        public View getNavBarView() {
            return null;
        }
    }
}
