/*
 * Static fallback bodies for the nine GestureListener callbacks, each taking the listener as _this
 * and never reading it. The canDrag, onFling and onToggle fallbacks always return false, and the
 * drag, end, scroll, start, touch-down and touch-up fallbacks do nothing.
 */
package player.ui2;

import android.view.MotionEvent;

public final class GestureHelper {
    public static boolean defaultCanDrag(GestureListener _this) {
        return false;
    }

    public static boolean defaultOnFling(GestureListener _this, float velocityX) {
        return false;
    }

    public static boolean defaultOnToggle(GestureListener _this, boolean showUI) {
        return false;
    }

    public static void defaultOnDrag(GestureListener _this, float totalDistanceX) {
    }

    public static void defaultOnEnd(GestureListener _this) {
    }

    public static void defaultOnScroll(GestureListener _this, MotionEvent downEvent, MotionEvent currentEvent, float distanceX, float distanceY) {
    }

    public static void defaultOnStart(GestureListener _this) {
    }

    public static void defaultOnTouchDown(GestureListener _this, MotionEvent motionEvent) {
    }

    public static void defaultOnTouchUp(GestureListener _this) {
    }
}
