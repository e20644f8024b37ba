/*
 * Configures a gesture event as a "pinch" event. The state comes from the latest MotionEvent
 * stored on the listener's component, and ScaleData carries the listener and the scale factor
 * given at construction.
 */
package app.zalnedex.bridge;

import com.zalnedex.core.component.PinchGestureListener;

import dispatch.EventDispatcher;

import gesture.GestureEvent;
import gesture.GestureStates;

public final class PinchEventConfigurer implements EventDispatcher.EventConfigurer {
    @Override
    public void handle(GestureEvent end) {
        PinchGestureListener tKComponentGeneratedRoloModel = this.owner;

        float scale = this.scale;

        end.setType("pinch");
        end.setState(GestureStates.fromMotionEvent(tKComponentGeneratedRoloModel.component.mLatestMotionEvent));
        end.configWithData(new ScaleData(tKComponentGeneratedRoloModel, scale));
    }

    public final PinchGestureListener owner;

    public final float scale;

    public PinchEventConfigurer(PinchGestureListener model, float scale) {
        owner = model;
        this.scale = scale;
    }
}
