/*
 * Configures a gesture event as a "tap" event from one captured touch. The state comes from that
 * MotionEvent via GestureStates, and TapEventData wraps the gesture handler and the event. Unlike
 * TapEventHandler, it applies to any GestureEvent and carries the touch itself.
 */
package app.zalnedex.bridge;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.zalnedex.core.component.TKComponent;
import com.zalnedex.core.component.TapEventData;

import dispatch.EventDispatcher;

import gesture.GestureEvent;
import gesture.GestureStates;

final public class TapGestureConfigurer implements EventDispatcher.EventConfigurer {
    @Override
    public void handle(GestureEvent end) {
        GestureDetector.OnGestureListener onGestureListener = this.listener;
        MotionEvent event = this.event;

        end.setType("tap");
        end.setState(GestureStates.fromMotionEvent(event));
        end.configWithData(new TapEventData(onGestureListener, event));
    }

    public final TKComponent.GestureHandler listener;

    public final MotionEvent event;

    public TapGestureConfigurer(TKComponent.GestureHandler listener, MotionEvent event) {
        this.listener = listener;
        this.event = event;
    }
}
