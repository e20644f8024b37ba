// Stands in for the Tachikoma engine's pinch listener of a component: it reports scale gestures of the component's view.
package com.zalnedex.core.component;

import android.view.ScaleGestureDetector;

public class PinchGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final TKComponent component;

    public PinchGestureListener(TKComponent component) {
        this.component = component;
    }
}
