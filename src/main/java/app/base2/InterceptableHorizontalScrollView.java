/*
 * Horizontal scroll view that takes over a touch gesture from its children only when a move runs
 * more horizontally than vertically. Each event is compared with the position stored from the
 * event before it.
 */
package app.base2;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class InterceptableHorizontalScrollView extends HorizontalScrollView {

    public InterceptableHorizontalScrollView(Context context) {
        super(context);
    }

    /**
     * Position of the previous event seen by onInterceptTouchEvent, updated on every call whatever
     * the action.
     */
    public int lastX, lastY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();

        boolean intercepted = false;
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Lets the superclass record the down position but ignores its answer, so a down
                // event never intercepts.
                super.onInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = x - lastX;
                int deltaY = y - lastY;
                // Moving from (10,10) to (25,14) gives deltaX 15 against deltaY 4, so the gesture
                // is intercepted; equal deltas are not.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    intercepted = true;
                }
                break;
            default:
                break;
        }

        lastX = x;
        lastY = y;

        return intercepted;
    }
}
