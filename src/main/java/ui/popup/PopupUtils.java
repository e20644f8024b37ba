/*
 * Static helper that accepts a CommonPopupView listener and never invokes it.
 */
package ui.popup;

import com.kwai.library.widget.specific.misc.CommonPopupView;

public final class PopupUtils {
    // Intentionally does nothing.
    public static void onPopupDismiss(CommonPopupView.Listener listener) {
    }
}
