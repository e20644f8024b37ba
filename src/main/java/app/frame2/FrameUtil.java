/*
 * Static helpers that read the Choreographer's last frame time and a decor view's view root. After
 * its first failure each helper sets a flag, and later calls return -1 or null without retrying.
 */
package app.frame2;

import android.view.Choreographer;
import android.view.View;

public class FrameUtil {
    public static boolean frameTimeUnsupported;
    public static boolean viewRootUnsupported;

    public static long getLastFrameTimeNanos2() {
        if (frameTimeUnsupported) {
            return -1;
        }

        try {
            // The catch covers any Throwable, errors as well as exceptions, so callers must treat
            // -1 as an unknown frame time.
            return Choreographer.getInstance().getLastFrameTimeNanos();
        } catch (Throwable e) {
            frameTimeUnsupported = true;
            return -1;
        }
    }

    public static Object getViewRoot(View decorView) {
        if (viewRootUnsupported) {
            return null;
        }

        try {
            // Only Exceptions latch viewRootUnsupported; an Error thrown here propagates to the
            // caller.
            return decorView.getViewRootImpl();
        } catch (Exception e) {
            e.printStackTrace();
            viewRootUnsupported = true;
        }

        return null;
    }
}
