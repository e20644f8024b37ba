/*
 * Callback interface that receives a View when that view is attached.
 */
package app.searchhistory2;

import android.view.View;

public interface ItemViewCallback {
    void onViewAttached(View view);
}
