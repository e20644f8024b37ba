/*
 * Drives a YodaLoadingView for a page launch through the public loadingView field. That field may
 * be null, and then every method does nothing or returns 2. loadWithModel copies the launch
 * model's loading settings into a LoadingConfig and shows the view with it. checkLoadingState
 * returns 2 while the view is missing or marked keepVisible; otherwise it defers to getType, which
 * hides a visible view.
 */
package yoda.page;

import android.view.View;
import android.widget.FrameLayout;

import com.kwai.yoda.kernel.loading.YodaLoadingView;
import com.kwai.yoda.model.LaunchModel;

import app.webview3.LaunchHandler;
import yoda.loading.LoadingConfig;

public class LoadingViewController implements LaunchHandler {
    public YodaLoadingView loadingView;

    @Override
    public int getType() {
        // When nothing is showing this returns 2; otherwise it hides the view
        // as a side effect and returns 1.
        FrameLayout frameLayout = this.loadingView;
        // A view that is INVISIBLE or GONE counts as not showing, so 2 is returned without
        // touching it.
        if (frameLayout == null || frameLayout.getVisibility() != View.VISIBLE) {
            return 2;
        }
        ((YodaLoadingView) frameLayout).hide();
        return 1;
    }

    public int checkLoadingState() {
        YodaLoadingView yodaLoadingView = this.loadingView;
        // keepVisible is checked before getType, so a view flagged to stay up is never hidden by
        // this call.
        return (yodaLoadingView == null || yodaLoadingView.keepVisible)
                ? 2 : getType();
    }

    @Override
    public void loadWithModel(String url, LaunchModel launchModel) {
        YodaLoadingView yodaLoadingView = this.loadingView;
        if (yodaLoadingView == null) {
            return;
        }
        yodaLoadingView.showLoading(toLoadingConfig(launchModel));
    }

    // 把 LaunchModel 中的 loading 配置转成 LoadingConfig
    private LoadingConfig toLoadingConfig(LaunchModel launchModel) {
        // A null model yields a null config, which loadWithModel still passes to showLoading.
        if (launchModel == null) {
            return null;
        }
        LoadingConfig config = new LoadingConfig();
        config.loadingType = launchModel.getLoadingType();
        config.defaultLoadingColor = launchModel.getDefaultLoadingColor();
        config.loadingText = launchModel.getLoadingText();
        config.loadingOffsetTop = launchModel.getLoadingOffsetTop();
        config.loadingTimeout = launchModel.getLoadingTimeout();
        config.loadingTextColor = launchModel.getLoadingTextColor();
        config.loadingHeight = launchModel.getLoadingHeight();
        config.loadingWidth = launchModel.getLoadingWidth();
        config.loadingBgColor = launchModel.getLoadingBgColor();
        config.webViewBgColor = launchModel.getWebViewBgColor();
        return config;
    }

    public boolean isLoadingVisible() {
        FrameLayout frameLayout = this.loadingView;
        return frameLayout != null && frameLayout.getVisibility() == View.VISIBLE;
    }

    public LoadingViewController(YodaLoadingView yodaLoadingView) {
        this.loadingView = yodaLoadingView;
    }
}
