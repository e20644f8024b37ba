/*
 * Configures a gesture event as a "swipe" event from its start and end MotionEvents, attaching
 * SwipeEventData with both events and the X and Y velocities.
 */
package app.zalnedex.bridge;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.zalnedex.core.component.SwipeEventData;
import com.zalnedex.core.component.TKComponent;

import dispatch.EventDispatcher;

import gesture.GestureEvent;

public final class SwipeEventConfigurer implements EventDispatcher.EventConfigurer {
    @Override
    public void handle(GestureEvent end) {
        GestureDetector.OnGestureListener onGestureListener = this.listener;
        MotionEvent startEvent = this.startEvent;
        MotionEvent endEvent = this.endEvent;
        float velocityX = this.velocityX;
        float velocityY = this.velocityY;

        end.setType("swipe");
        // State 2 is the default. It is replaced by 1 when the start is ACTION_DOWN, then by 3 or
        // 4 when the end is UP or CANCEL, so the end event wins. Example: DOWN to MOVE gives 1,
        // DOWN to UP gives 3, and MOVE to MOVE gives 2.
        end.setState(2);
        if (startEvent.getAction() == MotionEvent.ACTION_DOWN) {
            end.setState(1);
        }
        if (endEvent.getAction() == MotionEvent.ACTION_UP) {
            end.setState(3);
        } else if (endEvent.getAction() == MotionEvent.ACTION_CANCEL){
            end.setState(4);
        }
        end.configWithData(new SwipeEventData(onGestureListener, startEvent, endEvent, velocityX, velocityY));
    }

    public final TKComponent.GestureHandler listener;

    public final MotionEvent startEvent;

    public final MotionEvent endEvent;

    public final float velocityX;

    public final float velocityY;

    public SwipeEventConfigurer(TKComponent.GestureHandler listener, MotionEvent startEvent, MotionEvent endEvent, float velocityX, float velocityY) {
        this.listener = listener;
        this.startEvent = startEvent;
        this.endEvent = endEvent;
        this.velocityX = velocityX;
        this.velocityY = velocityY;
    }
}
