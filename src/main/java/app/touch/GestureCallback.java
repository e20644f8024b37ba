/*
 * Touch callback contract for raw events, down, confirmed single taps and long presses; every
 * method except onLongPress returns a boolean.
 */
package app.touch;

import android.view.MotionEvent;

public interface GestureCallback {
  boolean onTouchEvent(MotionEvent event);

  boolean onSingleTapConfirmed(MotionEvent event);

  boolean onDown(MotionEvent event);

  void onLongPress(MotionEvent event);
}
