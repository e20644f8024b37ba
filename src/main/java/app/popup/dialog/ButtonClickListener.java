package app.popup.dialog;

import android.view.View;

/**
 * Called when the positive, negative or close button is clicked.
 */
public interface ButtonClickListener {
    /**
     * which is the clicked button's view.
     */
    void onClick(@f0.a_2 PopupDialog dialog, @f0.a_2 View which);
}
