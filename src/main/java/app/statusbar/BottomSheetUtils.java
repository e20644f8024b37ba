package app.statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.facebook.react.uimanager.util.ReactFindViewUtil;

import kds.krn.bottomsheet.KrnFloatingConfig;
import launch.RnLaunchModel;
import util.ColorUtils;

public final class BottomSheetUtils {
    public static final BottomSheetUtils INSTANCE = new BottomSheetUtils();

    /** Paints the view with the launch model's background colour, where it gives a valid one. */
    public void applyStyle(View view, RnLaunchModel model) {
        if (view == null || model == null || !ColorUtils.isValidColor(model.getBgColor())) {
            return;
        }
        view.setBackgroundColor(ColorUtils.parseColor(model.getBgColor()));
    }

    /** The view under root whose RN nativeID is the tag. */
    public View findChildByTag(View root, String tag) {
        return root == null ? null : ReactFindViewUtil.findView(root, tag);
    }

    /** Keeps the launch model on the page's view, where the bottom sheet that hosts it looks it up. */
    public static void attachPage(View page, RnLaunchModel model) {
        page.setTag(model);
    }
    /** Pages whose launch bundle asks for the multi-tab style are hosted in KrnMultiTabFragment. */
    public static boolean inMultiTabStyle(RnLaunchModel model) {
        return model != null && model.bundle != null && "1".equals(model.bundle.getString("multiTabStyle"));
    }

    /** A sheet that settled hidden is closed whatever its last slide offset. */
    public static boolean shouldDismiss(KrnFloatingConfig config, BottomSheetBehavior<?> behavior) {
        return behavior != null && behavior.getState() == BottomSheetBehavior.STATE_HIDDEN;
    }

    public static boolean isStatusBarTransitionEnabled(KrnFloatingConfig config) {
        return config != null && config.statusBarTransition;
    }

    /** Dark status bar icons once a sheet as tall as the screen is at least half way up. */
    public static void updateStatusBar(Window window, Activity activity, int contentHeight, float progress) {
        boolean coversStatusBar = contentHeight >= activity.getWindow().getDecorView().getHeight();
        StatusBarHelper.applyStatusBar(window, Color.TRANSPARENT, coversStatusBar && progress >= 0.5f);
    }

    /** Sets the status bar for the sheet's coming expanded state before it expands. */
    public static void applyStatusBar(Context context, BottomSheetBehavior<?> behavior, KrnFloatingConfig config) {
        if (context instanceof Activity && behavior != null && isStatusBarTransitionEnabled(config)) {
            Activity activity = (Activity) context;
            updateStatusBar(activity.getWindow(), activity, activity.getWindow().getDecorView().getHeight(), 1f);
        }
    }
}
