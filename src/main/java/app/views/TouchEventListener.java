/*
 * Receives touch events handed to it during dispatch.
 */
package app.views;

import android.view.MotionEvent;

public interface TouchEventListener {
    void onDispatchTouchEvent(MotionEvent motionEvent);
}
