/*
 * Static no-op defaults for slide listener hooks. The listener arguments are ignored, both boolean
 * hooks return false, and the notify hooks do nothing.
 */
package app.slide2;

import android.view.MotionEvent;

public final class SlideListenerDefaults {
    public static boolean shouldIntercept(SlideViewListener slideViewListener) {
        return false;
    }

    public static void notifyPosition(SlideViewListener listener, int position) {

    }

    public static void notifyLayout(SlideViewListener listener, boolean changed, int left, int top, int right, int bottom) {
    }

    public static boolean dispatchTouch(SlideViewListener listener, MotionEvent event) {
        return false;
    }
}
