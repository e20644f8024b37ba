package dragtarget;

import android.view.View;

/**
 * A view that a drag may move, and whether it may move now.
 */
public interface DragTarget {
    boolean isAtBottom();

    View getView();

    boolean isLocked();
}
