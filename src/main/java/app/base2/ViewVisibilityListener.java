/*
 * Callback told which view changed and whether it is now visible.
 */
package app.base2;

import android.view.View;

public interface ViewVisibilityListener {
    void onVisibilityChanged(View changedView, boolean visible);
}
