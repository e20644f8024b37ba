/*
 * Configures a gesture event as a "pan" event, deriving its state from the first and latest
 * MotionEvent and attaching PanEventData built from the handler and the latest event.
 */
package app.zalnedex.bridge;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.zalnedex.core.component.PanEventData;
import com.zalnedex.core.component.TKComponent;

import dispatch.EventDispatcher;

import gesture.GestureEvent;

public final class PanEventConfigurer implements EventDispatcher.EventConfigurer {
    @Override
    public void handle(GestureEvent end) {
        GestureDetector.OnGestureListener onGestureListener = this.listener;
        MotionEvent startEvent = this.startEvent;
        MotionEvent lastEvent = this.lastEvent;

        end.setType("pan");
        // State 1 marks a pan that began with ACTION_DOWN; an UP or CANCEL in the latest event
        // then overrides it with 3 or 4. Example: DOWN then MOVE gives 1, and DOWN then UP gives
        // 3. If neither check matches, the state is left as it was on the event.
        if (startEvent.getAction() == MotionEvent.ACTION_DOWN) {
            end.setState(1);
        }
        if (lastEvent.getAction() == MotionEvent.ACTION_UP) {
            end.setState(3);
        } else if (lastEvent.getAction() == MotionEvent.ACTION_CANCEL){
            end.setState(4);
        }
        end.configWithData(new PanEventData(onGestureListener, lastEvent));
    }

    public final TKComponent.GestureHandler listener;

    public final MotionEvent startEvent;

    public final MotionEvent lastEvent;

    public PanEventConfigurer(TKComponent.GestureHandler listener, MotionEvent startEvent, MotionEvent lastEvent) {
        this.listener = listener;
        this.startEvent = startEvent;
        this.lastEvent = lastEvent;
    }
}
