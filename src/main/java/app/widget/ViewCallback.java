/*
 * Binds an ItemData to a view and updates its showing and hovering state.
 */
package app.widget;

import android.view.View;

import app.item.ItemData;

public interface ViewCallback {
    void bindItem(View v, ItemData item);

    void updateState(View v, boolean showing, boolean hovering);
}
