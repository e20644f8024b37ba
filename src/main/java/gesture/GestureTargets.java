package gesture;

import android.view.MotionEvent;
import android.view.View;

import ui.viewops.RootViewLookup;
import ui.viewops.TouchErrorListener;

/**
 * Finds who must hear that a native view started a gesture: the React root that holds the view.
 */
public final class GestureTargets {
    public interface Target {
        void onNativeGestureStarted(MotionEvent event);
    }

    public static Target forView(View view) {
        final TouchErrorListener root = RootViewLookup.findRoot(view);
        return event -> {
            if (root != null) {
                root.onTouch(event);
            }
        };
    }
}
