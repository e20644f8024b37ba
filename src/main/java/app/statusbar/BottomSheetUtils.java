package app.statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.facebook.react.uimanager.util.ReactFindViewUtil;

import app.bottomsheet.BottomSheetConfig;
import bottomsheet.BottomSheetHost;
import kds.krn.bottomsheet.KrnFloatingConfig;
import launch.RnLaunchModel;
import sheetmodel.SlideStatusInfo;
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

    public static boolean isDragDisabled(KrnFloatingConfig config) {
        return config != null && config.dragDisabled;
    }

    public static SlideStatusInfo getSlideStatusInfo(BottomSheetHost host) {
        BottomSheetBehavior<?> behavior = host.getBottomSheetBehavior();
        return new SlideStatusInfo(behavior != null ? behavior.getState() : BottomSheetBehavior.STATE_HIDDEN);
    }

    /** Copies what source sets into target; 1 when merged, -1 when either is missing. */
    public static int mergeConfig(BottomSheetConfig target, BottomSheetConfig source) {
        if (target == null || source == null) {
            return -1;
        }
        if (source.title != null) target.title = source.title;
        if (source.darkMode != null) target.darkMode = source.darkMode;
        if (source.leftIcon1 != null) target.leftIcon1 = source.leftIcon1;
        if (source.leftIcon2 != null) target.leftIcon2 = source.leftIcon2;
        if (source.rightIcon1 != null) target.rightIcon1 = source.rightIcon1;
        if (source.rightIcon2 != null) target.rightIcon2 = source.rightIcon2;
        if (source.rightIcon3 != null) target.rightIcon3 = source.rightIcon3;
        return 1;
    }

    public static boolean isSuccess(int result) {
        return result == 1;
    }

    public static boolean isDarkMode(BottomSheetConfig config) {
        return config != null && Boolean.TRUE.equals(config.darkMode);
    }

    /** The navigation bar title's colour: white on a dark sheet, near black on a light one. */
    public static int getTitleColor(BottomSheetConfig config) {
        return isDarkMode(config) ? Color.WHITE : 0xFF222222;
    }

    /** updateStatusBar for a controller that is the window whose status bar follows the sheet. */
    public static void syncStatusBar(Object controller, Activity activity, int contentHeight, float progress) {
        if (controller instanceof Window) {
            updateStatusBar((Window) controller, activity, contentHeight, progress);
        }
    }
}
