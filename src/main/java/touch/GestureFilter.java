package touch;

import android.view.MotionEvent;

public interface GestureFilter {
    boolean filter(MotionEvent motionEvent, boolean flag);
}
