package app.statusbar;

import android.view.View;

import com.facebook.react.uimanager.util.ReactFindViewUtil;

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
}
