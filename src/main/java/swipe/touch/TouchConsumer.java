package swipe.touch;

import android.view.MotionEvent;

/**
 * A callback that takes a motion event and the current consume flag and returns a boolean.
 */
public interface TouchConsumer {
    boolean consume(MotionEvent motionEvent, boolean currentConsume);
}
