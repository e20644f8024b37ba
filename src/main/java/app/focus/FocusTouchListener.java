/*
 * Touch listener that hands each event to its GestureDetector and returns the detector's answer as
 * whether the touch was consumed. PatchProxy can supply a different result first.
 */
package app.focus;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class FocusTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Object onTouch = PatchProxy.applyTwoRefs(v, event, this, FocusTouchListener.class, "1");
        if (onTouch != PatchProxyResult.class){
            return (Boolean)onTouch;
        }
        // The detector needs the whole event stream, including the down event, to recognise
        // scrolls, so every event is forwarded here.
        return this.gestureDetector.onTouchEvent(event);
    }

    public FocusTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }
}
