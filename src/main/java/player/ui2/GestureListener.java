/*
 * Touch-gesture callbacks for a player view, three of which answer with a boolean; GestureHelper
 * holds a default body for each of the nine.
 */
package player.ui2;

import android.view.MotionEvent;

public interface GestureListener {
    boolean canDrag();

    void onDrag(float totalDistanceX);

    void onEnd();

    boolean onFling(float velocityX);

    void onScroll(MotionEvent downEvent, MotionEvent currentEvent, float distanceX, float distanceY);

    void onStart();

    void onTouchDown(MotionEvent e);

    void onTouchUp();

    boolean onToggle(boolean showUI);
}
