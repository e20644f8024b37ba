/*
 * Hosts a multi-tab RN page as the activity's content fragment. onCreate reads an RnLaunchModel
 * from the intent extra "rn_launch_model" and, before calling super.onCreate, does three things:
 * attaches a SwipeLayout with swipe-back off, applies the status and navigation bar style chosen
 * by the launch option themeStyle, and marks the log page state inactive. createContentFragment
 * builds a KrnMultiTabFragment from that model and hands it the window. Saving instance state can
 * be switched off globally through SheetParams.
 */
package com.kwai.kds.krn.api.page.tabs;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;

import bridge.KrnContainer;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.widget.SwipeLayout;

import app.base2.NavigationBarUtils;
import common.SwipeLayoutHelper;

import app.krn4.CallerContextConstants;

import app.krn.tabs.TabSwipeToggleRunnable;

import app.navigation.FragmentHostActivity;

import launch.RnLaunchModel;

import krn.bridge.KrnApiService;

import options.SheetParams;

import sheet.SheetHost;

import swipeback.SwipeHost;

import theme.ColorUtils;

import util.FloatUtils;
import utils.StatusBarHelper;
import util.text2.StringUtils;
import util.IntentExtras;

import androidx.core.view.WindowCompat;

public class KrnMultiTabActivity extends FragmentHostActivity implements KrnContainer, SwipeHost, SheetHost {

    /**
     * Recognised values are "1", "2" and "3", which choose a branch in initNaviBar. Any other
     * value matches no branch, so no bar styling is applied, and isCustomImmersiveMode reports
     * false.
     */
    public String themeStyle;

    public SwipeLayout swipeLayout;


    public RnLaunchModel launchModel;


    public KrnMultiTabActivity() {
        if (PatchProxy.applyVoid(this, KrnMultiTabActivity.class, "1")) {
            return;
        }
        // Default style, kept when there is no launch model.
        themeStyle = "1";
    }

    @Override
    public void handleBackPressed() {
        if (PatchProxy.applyVoid(this, KrnMultiTabActivity.class, "9")) {
            return;
        }

        // Bypasses any extra handling and goes straight to the superclass onBackPressed.
        super.onBackPressed();
    }

    @Override
    public void reload() {
        if (PatchProxy.applyVoid(this, KrnMultiTabActivity.class, "12")) {
            return;
        }
        // Re-runs the superclass addContentFragment.
        addContentFragment();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        Object result = PatchProxy.apply(this, KrnMultiTabActivity.class, "11");
        if (result != PatchProxyResult.class) {
            return (boolean) result;
        }
        // Before initGestureClose has attached the layout, this reports true. It reports the
        // layout's real state only once the layout exists.
        if (swipeLayout != null) {
            return swipeLayout.getEnabled();
        }
        return true;

    }

    @Override
    public Fragment createContentFragment() {
        Object result = PatchProxy.apply(this, KrnMultiTabActivity.class, "6");
        if (result != PatchProxyResult.class) {
            return (Fragment) result;
        }
        // A missing "rn_launch_model" extra leaves launchModel null, and the activity then gets no
        // content fragment.
        if (null == launchModel) {

            return null;
        }
        KrnMultiTabFragment fragment = KrnMultiTabFragment.newInstance(launchModel);
        // The inner RN fragment gets this activity's window to work against.
        fragment.getRnFragment().setAttachedWindow(getWindow());
        return fragment;
    }

    @Override
    public boolean isCustomImmersiveMode() {
        Object result = PatchProxy.apply(this, KrnMultiTabActivity.class, "8");
        if (result != PatchProxyResult.class) {
            return (boolean) result;
        }

        // Example: "1" and "3" return true, but "2" returns false even though initNaviBar also
        // draws behind the system bars for "2".
        return StringUtils.equals(themeStyle, "1")
                || StringUtils.equals(themeStyle, "3");
    }

    @Override
    public void setSwipeBackEnabled(boolean enable) {
        if (PatchProxy.applyVoidBoolean(KrnMultiTabActivity.class, "10", this, enable)) {
            return;
        }
        // The toggle is posted rather than applied inline, and subclasses replace the runnable.
        FloatUtils.post(new TabSwipeToggleRunnable(this, enable));
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (PatchProxy.applyVoidOneRefs(outState, this, KrnMultiTabActivity.class, "7")) {
            return;
        }

        // 设置为强制页面不保存任何状态
        if (SheetParams.isStateSavingDisabled()) {
            KrnApiService.INSTANCE.log(CallerContextConstants.TAG, "强制页面不保存任何状态");
        } else {
            super.onSaveInstanceState(outState);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, KrnMultiTabActivity.class, "2")) {
            return;
        }
        // Read first because initNaviBar and createContentFragment both depend on launchModel.
        launchModel = (RnLaunchModel) IntentExtras.getExtra(getIntent(), "rn_launch_model");


        // 包含 手势关闭 流程
        if (!PatchProxy.applyVoid(this, KrnMultiTabActivity.class, "3")) {
            initGestureClose();
            initNaviBar();
            getLogPageState().setActive(false);
        }

        super.onCreate(savedInstanceState);
    }

    private void initGestureClose() {
        if (PatchProxy.applyVoid(this, KrnMultiTabActivity.class, "4")) {
            return;
        }
        // 支持手势关闭
        swipeLayout = SwipeLayoutHelper.attach(this);
        // 关闭手势返回
        setSwipeBackEnabled(false);
    }


    private void initNaviBar() {
        if (PatchProxy.applyVoid(this, KrnMultiTabActivity.class, "5")) {
            return;
        }
        // 包含隐藏状态栏
        if (null != launchModel) {
            // A missing "themeStyle" key falls back to "1", the same as the constructor default.
            themeStyle = launchModel.getLaunchOptions().getString("themeStyle", "1");
        }
        if (StringUtils.equals(themeStyle, "1")) {
            // Style "1" sets a coloured status bar using ColorUtils.getStatusBarColor.
            StatusBarHelper.setStatusBar(this, 0, ColorUtils.getStatusBarColor(), true);
        } else if (StringUtils.equals(themeStyle, "2")
                && getWindow() != null) {
            // Style "2" lets content draw behind the system bars with a transparent navigation
            // bar, leaving the status bar colour unchanged.
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            NavigationBarUtils.setNavigationBarColor(getWindow(), Color.TRANSPARENT);
        } else if (StringUtils.equals(themeStyle, "3")
                && getWindow() != null) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            NavigationBarUtils.setNavigationBarColor(getWindow(), Color.TRANSPARENT);
            // Style "3" is the same as style "2", but the status bar is also made transparent.
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }


    }

}
