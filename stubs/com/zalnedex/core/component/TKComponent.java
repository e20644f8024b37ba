// Stands in for the Tachikoma dynamic-UI engine's component base class (one native view driven by a script).
package com.zalnedex.core.component;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class TKComponent {
    public MotionEvent mLatestMotionEvent;

    /**
     * Receives the touch gestures of this component's view.
     */
    public class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    }
}
