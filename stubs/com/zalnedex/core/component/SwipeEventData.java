// Stands in for the Tachikoma engine's swipe gesture data: start and end points in dp and the velocity.
package com.zalnedex.core.component;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.HashMap;

import display.DisplayUtils;

public class SwipeEventData extends HashMap<String, Object> {

    public SwipeEventData(GestureDetector.OnGestureListener listener, MotionEvent startEvent, MotionEvent endEvent,
            float velocityX, float velocityY) {
        put("startX", DisplayUtils.pxToDp(startEvent.getX()));
        put("startY", DisplayUtils.pxToDp(startEvent.getY()));
        put("x", DisplayUtils.pxToDp(endEvent.getX()));
        put("y", DisplayUtils.pxToDp(endEvent.getY()));
        put("velocityX", DisplayUtils.pxToDp(velocityX));
        put("velocityY", DisplayUtils.pxToDp(velocityY));
    }
}
