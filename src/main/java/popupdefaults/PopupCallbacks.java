package popupdefaults;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;

/**
 * The default bodies of the popup callback interfaces for implementations that override a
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

    public static void onShow(PopupInterface.Callback callback, Popup popup) {
    }

    public static void onDismiss(PopupInterface.Callback callback, Popup popup) {
    }

    public static void onCancel(PopupInterface.Callback callback, Popup popup, int dismissType) {
    }

    public static void onFinish(PopupInterface.Callback callback, Popup popup) {
    }

    public static void onCreatePopup(PopupInterface.PopupListener listener, Popup popup) {
    }

    public static void onPopupShown(PopupInterface.PopupListener listener, Popup popup) {
    }

    public static void onDismissPopup(PopupInterface.PopupListener listener, Popup popup, int dismissType) {
    }

    public static void onPopupDismissed(PopupInterface.PopupListener listener, Popup popup, int dismissType) {
    }

    public static void onDestroyPopup(PopupInterface.PopupListener listener, Popup popup) {
    }
}
