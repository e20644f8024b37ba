/*
 * Declares touch callbacks for down, single tap, double tap and raw touch events, each returning a
 * boolean.
 */
package gesture;

import android.view.MotionEvent;

public interface GestureListener {
    boolean onDoubleTap(MotionEvent motionEvent);

    boolean onDown(MotionEvent motionEvent);

    boolean onSingleTapConfirmed(MotionEvent motionEvent);

    boolean onSingleTapUp(MotionEvent motionEvent);

    boolean onTouchEvent(MotionEvent motionEvent);
}
