package popupdefaults;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;

/**
 * The default bodies of PopupInterface.VisibilityCallback for implementations that override a
 * callback and still run the default; the defaults do nothing.
 */
public final class PopupCallbacks {
    private PopupCallbacks() {
    }

    public static void onPreShow(PopupInterface.VisibilityCallback callback, Popup popup) {
    }

    public static void onShow(PopupInterface.VisibilityCallback callback, Popup popup) {
    }

    public static void onPostShow(PopupInterface.VisibilityCallback callback, Popup popup) {
    }

    public static void onPreDismiss(PopupInterface.VisibilityCallback callback, Popup popup, int dismissType) {
    }

    public static void onDismiss(PopupInterface.VisibilityCallback callback, Popup popup, int dismissType) {
    }

    public static void onPostDismiss(PopupInterface.VisibilityCallback callback, Popup popup) {
    }
}
