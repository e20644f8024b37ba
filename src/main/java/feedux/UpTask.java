package feedux;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.kwai.component.homepage_interface.uxmonitor.GestureType;
import com.kwai.component.homepage_interface.uxmonitor.TouchUxMonitor;

import util.FloatUtils;

/**
 * The up (or cancel) decides a sequence that no move made a swipe: a tap, or a long press when
 * held past the long-press timeout; then the monitor's pending task is scheduled.
 */
public final class UpTask implements TouchSession.Task {
    public final long eventTime;
    public final TouchUxMonitor monitor;

    public UpTask(MotionEvent event, TouchUxMonitor monitor) {
        this.eventTime = event.getEventTime();
        this.monitor = monitor;
    }

    @Override
    public void run(TouchSession session) {
        if (session.gestureType == GestureType.UNKNOWN) {
            session.gestureType = eventTime - session.downTime >= ViewConfiguration.getLongPressTimeout()
                    ? GestureType.LONG_PRESS : GestureType.TAP;
        }
        FloatUtils.removeCallbacks(monitor.pendingTask);
        FloatUtils.postDelayed(monitor.pendingTask, ViewConfiguration.getDoubleTapTimeout());
    }
}
