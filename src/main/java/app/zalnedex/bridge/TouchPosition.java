/*
 * A map payload with x, y, rawX and rawY all set to 0, used by TapEventHandler as the position of
 * tap events.
 */
package app.zalnedex.bridge;

import com.zalnedex.core.component.TKComponent;

import java.util.HashMap;

public class TouchPosition extends HashMap<String, Float> {

    public final TKComponent owner;

    public TouchPosition(TKComponent owner) {
        super();
        this.owner = owner;
        Float nullFloat = .0f;
        put("x", nullFloat);
        put("y", nullFloat);
        put("rawX", nullFloat);
        put("rawY", nullFloat);
    }

}
