package ui.popup3;

import android.view.View;

/**
 * Callback with the anchor and popup width when a popup shows or is dismissed.
 */
public interface PopupListener {

    void onPopupShow(View anchor, int popupWidth);

    void onPopupDismiss(View anchor, int popupWidth);

}
