/*
 * Listener that returns a boolean from each touch down and up event and takes a disallowIntercept
 * flag through setIntercept.
 */
package touch.events;

import android.view.MotionEvent;

public interface TouchListener {

    boolean onTouchDown(MotionEvent event);

    boolean onTouchUp(MotionEvent event);

    void setIntercept(boolean disallowIntercept);
}
