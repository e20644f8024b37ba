package windowutil;

import android.app.Activity;
import android.os.Build;

/** Whether a screen may draw its status bar transparent: the window can colour its status bar from API 21 on. */
public final class StatusBarPolicy {
    private StatusBarPolicy() {
    }

    public static boolean isTransparentAllowed(Activity activity) {
        return activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
