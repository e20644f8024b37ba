package feedux;

import android.view.MotionEvent;

import com.kwai.component.homepage_interface.uxmonitor.GestureType;

/**
 * One sampled touch sequence, from its down event on; its tasks classify the gesture.
 */
public final class TouchSession {
    public final float downX;
    public final float downY;
    public final long downTime;
    public GestureType gestureType = GestureType.UNKNOWN;

    public interface Task {
        void run(TouchSession session);
    }

    public TouchSession(MotionEvent down) {
        this.downX = down.getRawX();
        this.downY = down.getRawY();
        this.downTime = down.getEventTime();
    }

    public void addTask(Task task) {
        task.run(this);
    }
}
