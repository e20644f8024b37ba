/*
 * A map payload for pinch events that holds the scale factor under "scale", with the listener and
 * scale also kept as fields.
 */
package app.zalnedex.bridge;

import com.zalnedex.core.component.PinchGestureListener;

import java.util.HashMap;

public class ScaleData extends HashMap<String, Object> {

    public final PinchGestureListener owner;

    public final float scale;

    public ScaleData(PinchGestureListener owner, float scale) {
        super();
        this.owner = owner;
        this.scale = scale;
        put("scale", scale);
    }

}
