package touch;

import android.app.Activity;
import android.view.View;

/**
 * Puts a page's content, which holds contentView, into a swipe-back layout.
 */
public final class CrashFileHelper {
    public static GestureBackHelper attach(Activity activity, View contentView) {
        GestureBackHelper helper = new GestureBackHelper(activity);
        helper.attach(activity);
        return helper;
    }
}
