package util;

import android.view.View;

/**
 * Sizing helpers for views.
 */
public final class DisplayUtils {

    public static void setPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }
}
