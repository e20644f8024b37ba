/*
 * Callback that receives the clicked view and its position.
 */
package app.dialog2;

import android.view.View;

public interface ItemClickCallback {
    void onItemClicked(View view, int position);
}
