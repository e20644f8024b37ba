/*
 * Callback that receives the selected indices, sorted ascending before each call.
 */
package app.popup.dialog;

import androidx.annotation.NonNull;

import java.util.List;

public interface SelectionListener {
    void onSelection(@NonNull PopupDialog dialog, @NonNull List<Integer> indices);
}
