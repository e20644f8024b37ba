/*
 * Callback for a dialog button click, given the dialog and the clicked view.
 */
package app.popup.dialog;

import androidx.annotation.NonNull;

import android.view.View;

public interface ButtonClickListener {
    void onClick(@NonNull PopupDialog dialog, @NonNull View which);
}
