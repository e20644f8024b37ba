package viewprops;

import android.view.View;

/**
 * Makes the view for a value and a view id, or null when there is none.
 */
public interface ViewFactory {
    View createView(String value, int id);
}
