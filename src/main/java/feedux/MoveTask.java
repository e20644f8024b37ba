package feedux;

import android.view.MotionEvent;

import com.kwai.component.homepage_interface.uxmonitor.GestureType;
import com.kwai.component.homepage_interface.uxmonitor.TouchUxMonitor;

/**
 * A move beyond the touch slop makes a still undecided sequence a swipe.
 */
public final class MoveTask implements TouchSession.Task {
    public final TouchUxMonitor monitor;
    public final float x;
    public final float y;

    public MoveTask(TouchUxMonitor monitor, MotionEvent event) {
        this.monitor = monitor;
        this.x = event.getRawX();
        this.y = event.getRawY();
    }

    @Override
    public void run(TouchSession session) {
        if (session.gestureType != GestureType.UNKNOWN) {
            return;
        }
        float dx = x - session.downX;
        float dy = y - session.downY;
        int slop = monitor.viewConfiguration.getScaledTouchSlop();
        if (dx * dx + dy * dy > (float) slop * slop) {
            session.gestureType = GestureType.SWIPE;
        }
    }
}
