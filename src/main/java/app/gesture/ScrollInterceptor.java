/*
 * Returning true vetoes starting a vertical scroll for that move.
 */
package app.gesture;

import android.view.MotionEvent;

public interface ScrollInterceptor {
    boolean intercept(MotionEvent event);
}
