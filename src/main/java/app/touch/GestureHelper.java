/*
 * Static touch entry points that take a GestureCallback and a MotionEvent; shouldInterceptTouch
 * returns false whatever its arguments.
 */
package app.touch;

import android.view.MotionEvent;

public final class GestureHelper {
  public static boolean shouldInterceptTouch(GestureCallback callback, MotionEvent event) {
    return false;
  }

  public static void handleTouch(GestureCallback callback, MotionEvent event) {

  }
}
