package ui.viewops;

import android.view.MotionEvent;
import android.view.ViewGroup;

import com.facebook.react.uimanager.JSTouchDispatcher;
import com.facebook.react.uimanager.events.EventDispatcher;

/**
 * Sends the touches of a view that roots React content to JS, as touch events of the React view under the finger.
 */
public class TouchEventHelper {
    private final JSTouchDispatcher touchDispatcher;

    public TouchEventHelper(ViewGroup root) {
        touchDispatcher = new JSTouchDispatcher(root);
    }

    public void handleTouch(MotionEvent event, EventDispatcher eventDispatcher) {
        touchDispatcher.handleTouchEvent(event, eventDispatcher);
    }

    /** An event the root sees before its children; with a multi-root filter, one JS instance serves several roots. */
    public void handleIntercept(MotionEvent event, EventDispatcher eventDispatcher, boolean multiRootFilter) {
        touchDispatcher.handleTouchEvent(event, eventDispatcher);
    }
}
