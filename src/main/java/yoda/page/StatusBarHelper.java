/*
 * Applies a title-bar config to the status bar area: the background color of a spacer view, a
 * position mode, and light or dark icons. onResult writes the position into the web view's runtime
 * state before calling applyStatusBarColor, so the color step sees the new position.
 * restoreSystemUi and the "default" color type both route back into applyStatusBarColor, which
 * records the chosen type on the launch model when one exists.
 */
package yoda.page;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import app.webcontainer.ImmersiveUtils;
import app.webview3.ResultCallback;
import com.kwai.ksquan.R;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.model.LaunchModelInternal;
import params.ResultParams;
import util.ColorUtils;
import util.UiUtils;

/**
 * 状态栏管理
 *
 * @see ResultCallback
 */

public class StatusBarHelper implements ResultCallback {

    public Activity activity;

    public YodaBaseWebView webView;

    /**
     * Spacer view looked up from the Activity layout; onResult assumes it was found.
     */
    public View statusSpace;

    public StatusBarHelper(Activity activity, YodaBaseWebView webView) {
        this.activity = activity;
        statusSpace = activity.findViewById(R.id.status_space);
        this.webView = webView;
    }

    /**
     * 设置状态栏
     *
     * @see #applyStatusBarColor(String)
     */
    @Override
    public void onResult(ResultParams titleBarConfig) {
        String bgFlag = titleBarConfig.mBackgroundColor;
        // "default" maps to the launch model's default color; other values apply only if
        // ColorUtils accepts them, such as "#FF0000", and anything else leaves the background
        // unchanged.
        if (TextUtils.equals(bgFlag, "default")) {
            statusSpace.setBackgroundColor(Color.parseColor(LaunchModelInternal.DEFAULT_BG_COLOR));
        } else if (!TextUtils.isEmpty(bgFlag) && ColorUtils.isValidColor(bgFlag)) {
            statusSpace.setBackgroundColor(Color.parseColor(bgFlag));
        }

        String status = titleBarConfig.mPosition;
        if (!TextUtils.isEmpty(status)) {
            // Recorded even for unknown values, which then skip the switch but still affect
            // applyStatusBarColor.
            webView.getRunTimeState().setStatusBarPosition(status);
            switch (status) {
                case "none":
                    //沉浸模式，容器内无需绘制样式
                    ImmersiveUtils.setImmersive(activity.getWindow(), true);
                    statusSpace.setVisibility(View.GONE);
                    break;
                case "fixed":
                    restoreSystemUi();
                    statusSpace.setVisibility(View.GONE);
                    //容器内部绘制样式
                    ImmersiveUtils.setImmersive(activity.getWindow(), false);
                    break;
                case "default":
                    restoreSystemUi();
                    statusSpace.setVisibility(View.VISIBLE);
                    ImmersiveUtils.setImmersive(activity.getWindow(), false);
                    break;
                default:
                    break;
            }
        }

        applyStatusBarColor(titleBarConfig.mStatusBarColorType);
    }

    /**
     * 恢复系统样式
     */
    public void restoreSystemUi() {
        // Acts only when the visibility is exactly SYSTEM_UI_FLAG_FULLSCREEN with no other flag.
        // It swaps in layout-fullscreen and layout-stable, then re-applies the color type stored
        // on the launch model.
        if (activity.getWindow().getDecorView().getSystemUiVisibility() == View.SYSTEM_UI_FLAG_FULLSCREEN) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (webView.getLaunchModel() != null) {
                applyStatusBarColor(webView.getLaunchModel().getStatusBarColorType());
            }
        }
    }

    /**
     * With no launch model, or with a position other than "none", light or dark is applied through
     * UiUtils: "light" turns dark mode off and "dark" turns it on. With a launch model, "default"
     * resolves to "dark" through recursion. In "none" mode the type is only recorded on the launch
     * model, not applied.
     */
    public final void applyStatusBarColor(String colorType) {
        if (TextUtils.isEmpty(colorType)) {
            return;
        }

        if (webView.getLaunchModel() == null || !TextUtils.equals(webView.getRunTimeState().getStatusBarPosition(), "none")) {
            switch (colorType) {
                case "light":
                    if (webView.getLaunchModel() != null) {
                        webView.getLaunchModel().setStatusBarColorType("light", 70);
                    }
                    UiUtils.setStatusBarDarkMode(activity, false);
                    break;
                case "dark":
                    if (webView.getLaunchModel() != null) {
                        webView.getLaunchModel().setStatusBarColorType("dark", 70);
                    }
                    UiUtils.setStatusBarDarkMode(activity, true);
                    break;
                case "default":
                    if (webView.getLaunchModel() != null && !TextUtils.equals("dark", "default")) {
                        applyStatusBarColor("dark");
                    }
                    break;
                default:
                    break;
            }
        } else {
            if ("light".equals(colorType) || "dark".equals(colorType)) {
                if (webView.getLaunchModel() != null) {
                    webView.getLaunchModel().setStatusBarColorType(colorType, 70);
                }
            }
        }

    }

}
