package transition;

import android.graphics.Rect;

/**
 * A view that a transition starts from or returns to: where it sits on screen and how big it is.
 */
public interface LayoutTarget {

    int[] getSize();

    int[] getLocation();

    Rect getBounds();

    Object getState();

    void applyState(Object state);
}
