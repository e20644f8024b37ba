package app.statusbar;

import android.view.View;

import launch.RnLaunchModel;

public final class BottomSheetUtils {
    /** Keeps the launch model on the page's view, where the bottom sheet that hosts it looks it up. */
    public static void attachPage(View page, RnLaunchModel model) {
        page.setTag(model);
    }
}
