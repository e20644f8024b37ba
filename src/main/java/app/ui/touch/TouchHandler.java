/*
 * Contract for intercepting and handling MotionEvents, each method returning a boolean result.
 */
package app.ui.touch;

import android.view.MotionEvent;

public interface TouchHandler {
    boolean onInterceptTouch(MotionEvent event);
    boolean onTouchEvent(MotionEvent event);
}
