/*
 * Notified with a view and an action string for it.
 */
package app.views;

import android.view.View;

public interface ViewActionCallback {
    void onViewAction(View view, String action);
}
