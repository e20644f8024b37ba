/*
 * ModalHost that also accepts raw MotionEvents through handleTouchEvent.
 */
package app.touch4;

import android.view.MotionEvent;

import modal.ModalHost;

public interface TouchEventListener extends ModalHost {
    void handleTouchEvent(MotionEvent motionEvent);
}
