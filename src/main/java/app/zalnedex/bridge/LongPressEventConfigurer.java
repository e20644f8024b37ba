/*
 * Configures a gesture event as a "longPress" event from one captured touch. The state comes from
 * that MotionEvent via GestureStates, and LongPressEventData carries the gesture handler and the
 * event. The listener and event are set once in the constructor and read on each handle call.
 */
package app.zalnedex.bridge;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.zalnedex.core.component.LongPressEventData;
import com.zalnedex.core.component.TKComponent;

import dispatch.EventDispatcher;

import gesture.GestureEvent;
import gesture.GestureStates;

public final class LongPressEventConfigurer implements EventDispatcher.EventConfigurer {
    @Override
    public void handle(GestureEvent end) {
        GestureDetector.OnGestureListener onGestureListener = this.listener;
        MotionEvent event = this.event;

        end.setType("longPress");
        end.setState(GestureStates.fromMotionEvent(event));
        end.configWithData(new LongPressEventData(onGestureListener, event));
    }

    public final TKComponent.GestureHandler listener;

    public final MotionEvent event;

    public LongPressEventConfigurer(TKComponent.GestureHandler listener, MotionEvent event) {
        this.listener = listener;
        this.event = event;
    }
}
