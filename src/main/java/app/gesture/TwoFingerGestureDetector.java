/*
 * Detects a two-finger pan and pinch and reports it to a GestureListener, which receives the same
 * mutable GestureState every time. A second pointer going down starts the gesture and captures the
 * midpoint and finger distance into origin, pivot and current. Moves with exactly two pointers
 * then update that state, and a pointer lifting or a cancel ends the gesture. Nothing is processed
 * until enabled is set to true, and started keeps begin from running twice.
 */
package app.gesture;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

public class TwoFingerGestureDetector {
    public interface GestureListener {
        void onGestureBegin(@NonNull GestureState gestureState);

        void onGestureUpdate(@NonNull GestureState gestureState);

        void onGestureEnd(@NonNull GestureState gestureState);
    }

    public GestureListener listener;
    public boolean started;
    public boolean enabled;
    /**
     * There is one instance for the detector's life, so listeners must copy any values they keep
     * because later events overwrite them in place.
     */
    public GestureState state;

    public TwoFingerGestureDetector(@NonNull GestureListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, TwoFingerGestureDetector.class, "1")) {
            return;
        }
        state = new GestureState();
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        Object result = PatchProxy.applyOneRefs(event, this, TwoFingerGestureDetector.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        if (!enabled) {
            return false;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // no started shouldn't process
                if (event.getPointerCount() != 2 || !started) {
                    // A move with one or three pointers is ignored but does not end the gesture,
                    // and started stays true.
                    return false;
                }
                update(event);
                return true;
            case MotionEvent.ACTION_UP:
            // Any lift while started ends the gesture, including one finger of two. The next
            // ACTION_POINTER_DOWN can then begin a new gesture.
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                // no started shouldn't process
                if (started) {
                    end(event);
                    started = false;
                    return true;
                }

                return false;
            case MotionEvent.ACTION_POINTER_DOWN:
                // already started shouldn't process
                if (!started && begin(event)) {
                    listener.onGestureBegin(state);
                    started = true;
                    return true;
                }

                return false;
            default:
                break;
        }
        return false;
    }

    private boolean begin(MotionEvent event) {
       Object result = PatchProxy.applyOneRefs(event, this, TwoFingerGestureDetector.class, "3");
       if (result != PatchProxyResult.class) {
           return (Boolean) result;
       }
       // Each getMidpoint call builds a new PointF, so origin, pivot and current never share a
       // point. This matters because update edits the pivot and current fields in place, and a
       // shared point would move origin too.
       state.origin.point = getMidpoint(event);
       state.pivot.point = getMidpoint(event);
       state.current.point = getMidpoint(event);

       state.origin.distance = getDistance(event);
       state.pivot.distance = state.origin.distance;
       state.current.distance = state.origin.distance;

       return true;
    }

    void end(MotionEvent event) {
        if (PatchProxy.applyVoidOneRefs(event, this, TwoFingerGestureDetector.class, "5")) {
            return;
        }
        listener.onGestureEnd(state);
    }

    void update(MotionEvent event) {
        if (PatchProxy.applyVoidOneRefs(event, this, TwoFingerGestureDetector.class, "4")) {
            return;
        }
        boolean didUpdate = false;
        PointF point = getMidpoint(event);

        // Each axis moves only when it shifts by at least 3 pixels, and pivot keeps the previous
        // current value. Example: with current.x at 100, a midpoint of 102 changes nothing, while
        // 104 sets pivot.x to 100 and current.x to 104.
        if (Math.abs(point.x - state.current.point.x) >= 3) {
           state.pivot.point.x = state.current.point.x;
           state.current.point.x = point.x;
           didUpdate = true;
        }
        if (Math.abs(point.y - state.current.point.y) >= 3) {
            state.pivot.point.y = state.current.point.y;
            state.current.point.y = point.y;
           didUpdate = true;
           
        }

        // scale / zoom gesture
        if (getDistance(event) > state.origin.distance &&
                Math.abs(getDistance(event) - state.current.distance) >= 3) {
           // Distance is tracked only while the fingers are farther apart than at the start and
           // after a change of at least 3. Example: with origin and current at 200, a distance of
           // 210 sets pivot to 200 and current to 210. A later 190 is skipped because it is below
           // origin.
           state.pivot.distance = state.current.distance;
            state.current.distance = getDistance(event);
           didUpdate = true;
        }

        // The listener hears from update only when some value changed.
        if (didUpdate) {
            listener.onGestureUpdate(state);
        }
    }

    /**
     * Uses pointers 0 and 1, so the event must carry at least two pointers.
     */
    public final float getDistance(MotionEvent event) {
        Object result = PatchProxy.applyOneRefs(event, this, TwoFingerGestureDetector.class, "6");
        if (result != PatchProxyResult.class) {
            return ((Number) result).floatValue();
        }
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    public final PointF getMidpoint(MotionEvent event) {
        Object result = PatchProxy.applyOneRefs(event, this, TwoFingerGestureDetector.class, "7");
        if (result != PatchProxyResult.class) {
            return (PointF) result;
        }
        float x = event.getX(1) + event.getX(0);
        float y = event.getY(1) + event.getY(0);
        return new PointF(x / 2, y / 2);
    }

    public static class PointState {
        @NonNull
        public PointF point;
        public float distance;

        public PointState() {
            if (PatchProxy.applyVoid(this, PointState.class, "1")) {
                return;
            }
            this.point = new PointF();
        }
    }

    public static class GestureState {
        public PointState origin;
        public PointState pivot;
        public PointState current;

        public GestureState() {
            if (PatchProxy.applyVoid(this, GestureState.class, "1")) {
                return;
            }
            origin = new PointState();
            pivot = new PointState();
            current = new PointState();
        }
    }
}
