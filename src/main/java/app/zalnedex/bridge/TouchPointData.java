/*
 * A map payload holding a touch's view-relative x and y and its screen rawX and rawY, each
 * converted from pixels to dp when the object is built.
 */
package app.zalnedex.bridge;

import android.view.MotionEvent;

import com.zalnedex.core.component.TKComponent;

import display.DisplayUtils;

import java.util.HashMap;

public class TouchPointData extends HashMap<String, Object> {

    public final TKComponent owner;

    public final MotionEvent event;

    public TouchPointData(TKComponent owner, MotionEvent event) {
        super();
        this.owner = owner;
        this.event = event;
        put("x", DisplayUtils.pxToDp(event.getX()));
        put("y", DisplayUtils.pxToDp(event.getY()));
        put("rawX", DisplayUtils.pxToDp(event.getRawX()));
        put("rawY", DisplayUtils.pxToDp(event.getRawY()));
    }

}
