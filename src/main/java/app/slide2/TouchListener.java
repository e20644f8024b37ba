package app.slide2;

import android.view.MotionEvent;

public interface TouchListener {
    /**
     * Receives a touch event forwarded to this listener.
     */
    void onTouch(@f0.a_2 MotionEvent event);
}
