/*
 * Item callback; on a positive click the view passed is null and the position is itemIndex.
 */
package app.popup.dialog;

import androidx.annotation.NonNull;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(@NonNull PopupDialog dialog, View v, int position);
}
