package ui.viewops;

import android.view.View;
import android.view.ViewParent;

/**
 * Finds the root view that takes touch events and errors for a view.
 */
public final class RootViewLookup {
    public static TouchErrorListener findRoot(View view) {
        if (view instanceof TouchErrorListener) {
            return (TouchErrorListener) view;
        }
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof TouchErrorListener) {
                return (TouchErrorListener) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }
}
