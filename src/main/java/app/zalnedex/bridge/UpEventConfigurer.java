/*
 * Configures a gesture event as an "up" event. The state comes from the captured MotionEvent via
 * GestureStates, and TouchPointData supplies that touch's coordinates in dp as the event data.
 */
package app.zalnedex.bridge;

import android.view.MotionEvent;

import com.zalnedex.core.component.TKComponent;

import dispatch.EventDispatcher;

import gesture.GestureEvent;
import gesture.GestureStates;

public final class UpEventConfigurer implements EventDispatcher.EventConfigurer {
    @Override
    public void handle(GestureEvent end) {
        TKComponent tKComponent = this.owner;
        MotionEvent event = this.event;

        end.setType("up");
        end.setState(GestureStates.fromMotionEvent(event));
        end.configWithData(new TouchPointData(tKComponent, event));
    }

    public final TKComponent owner;

    public final MotionEvent event;

    public UpEventConfigurer(TKComponent tKComponent, MotionEvent event) {
        owner = tKComponent;
        this.event = event;
    }
}
