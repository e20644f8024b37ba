/*
 * Exposes an item's Android View and whether it is currently shown.
 */
package app.view;

import android.view.View;

public interface ItemView {
    View getView();

    boolean isShown();
}
