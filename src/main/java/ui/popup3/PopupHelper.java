package ui.popup3;

import android.view.View;

/**
 * Static hook that takes a PopupListener, its anchor view and an offset.
 */
public final class PopupHelper {

    public static void attachListener(PopupListener listener, View anchor, int offset) {
    }

}
