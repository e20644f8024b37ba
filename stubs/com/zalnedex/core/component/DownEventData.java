// Stands in for the Tachikoma engine's Down gesture data: the touch point in dp.
package com.zalnedex.core.component;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.HashMap;

import display.DisplayUtils;

public class DownEventData extends HashMap<String, Object> {

    public DownEventData(GestureDetector.OnGestureListener listener, MotionEvent event) {
        put("x", DisplayUtils.pxToDp(event.getX()));
        put("y", DisplayUtils.pxToDp(event.getY()));
    }
}
