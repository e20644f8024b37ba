package gesture;

import android.view.MotionEvent;

/**
 * Gesture states sent to scripts: 0 unknown, 1 began, 2 changed, 3 ended, 4 cancelled.
 */
public final class GestureStates {

    public static int fromMotionEvent(MotionEvent event) {
        if (event == null) {
            return 0;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return 1;
            case MotionEvent.ACTION_UP:
                return 3;
            case MotionEvent.ACTION_CANCEL:
                return 4;
            default:
                return 2;
        }
    }
}
