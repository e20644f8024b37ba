package ui.viewops;

import android.view.View;

/**
 * Applies one named property value to a view of type T.
 */
public interface ViewPropSetter<T extends View> {
    void setViewProperty(T view, String property, Object value);
}
