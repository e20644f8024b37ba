// Stands in for the Tachikoma dynamic-UI engine's component base class (one native view driven by a script).
// Its style is a plain map; the root's DOM node lays nothing out (no layout engine here).
package com.zalnedex.core.component;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.HashMap;

public class TKComponent {
    public MotionEvent mLatestMotionEvent;

    /** The root of this component's tree, whose DOM node holds its layout. */
    public RootBase rootTkBase = new RootBase();
    /** The component's current style, by property name. */
    public HashMap<String, Object> style = new HashMap<>();
    /** The style at the furthest progress of each animation, by animation key. */
    public HashMap<String, HashMap> endStyle = new HashMap<>();
    public float maxAnimationProgress;
    public int maxAnimationProgressIndex;
    public int frameCount;

    /** A copy of the animated properties as they stand now. */
    public HashMap<String, Object> makeAnimationPropertySnapshot() {
        return new HashMap<>(style);
    }

    /**
     * Receives the touch gestures of this component's view.
     */
    public class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    }

    public static class RootBase {
        private final DomNode domNode = new DomNode();

        public DomNode getDomNode() {
            return domNode;
        }
    }

    public static class DomNode {
        /** Applies the computed layout to the views; with no layout engine there is none to apply. */
        public void applyLayout() {
        }
    }
}
