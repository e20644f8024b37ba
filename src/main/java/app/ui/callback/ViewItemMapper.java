package app.ui.callback;

import android.view.View;

public interface ViewItemMapper<T> {
    /**
     * Builds one item of type T from a view and its int id.
     */
    T createItem(@f0.a_2 View view, int id);
}
