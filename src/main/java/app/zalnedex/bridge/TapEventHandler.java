/*
 * Fills events that are TKTapEvent instances with the "tap" type, a TouchPosition whose
 * coordinates are all zero, and the state GestureStates gives for a null MotionEvent. Events of
 * any other class pass through unchanged.
 */
package app.zalnedex.bridge;

import com.zalnedex.core.component.TKComponent;
import com.zalnedex.core.event.guesture.TKTapEvent;

import dispatch.EventDispatcher;

import gesture.GestureEvent;
import gesture.GestureStates;

public final class TapEventHandler implements EventDispatcher.EventConfigurer {
    @Override
    public void handle(GestureEvent end) {
        TKComponent tKComponent = this.owner;

        if (end instanceof TKTapEvent) {
            TKTapEvent tapEvent = ((TKTapEvent)end);
            tapEvent.setType("tap");
            tapEvent.setPosition(new TouchPosition(tKComponent));
            tapEvent.setState(GestureStates.fromMotionEvent(null));
        }
    }

    public final TKComponent owner;

    public TapEventHandler(TKComponent tKComponent) {
        owner = tKComponent;
    }
}
