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

    public static void beforeShow(PopupInterface.OnVisibilityListener listener, Popup popup) {
    }

    public static void onShow(PopupInterface.OnVisibilityListener listener, Popup popup) {
    }

    public static void afterShow(PopupInterface.OnVisibilityListener listener, Popup popup) {
    }

    public static void beforeDismiss(PopupInterface.OnVisibilityListener listener, Popup popup, int dismissType) {
    }

    public static void onDismiss(PopupInterface.OnVisibilityListener listener, Popup popup, int dismissType) {
    }

    public static void afterDismiss(PopupInterface.OnVisibilityListener listener, Popup popup) {
    }

    public static void defaultCreate(PopupInterface.PopupListener listener, Popup popup) {
    }

    public static void defaultShow(PopupInterface.PopupListener listener, Popup popup) {
    }

    public static void defaultDismiss(PopupInterface.PopupListener listener, Popup popup, int code) {
    }

    public static void defaultDiscard(PopupInterface.PopupListener listener, Popup popup, int code) {
    }

    public static void defaultPending(PopupInterface.PopupListener listener, Popup popup) {
    }

    public static void defaultDestroy(PopupInterface.PopupListener listener, Popup popup) {
    }

    public static void onCreate(PopupInterface.LifecycleListener listener, Popup popup) {
    }

    public static void onProgress(PopupInterface.LifecycleListener listener, Popup popup, int progress) {
    }

    public static void onReady(PopupInterface.LifecycleListener listener, Popup popup) {
    }

    public static void onCreate(PopupInterface.PopupListener listener, Popup popup) {
    }

    public static void onPending(PopupInterface.PopupListener listener, Popup popup) {
    }

    public static void onCancel(PopupInterface.PopupListener listener, Popup popup, int dismissType) {
    }

    public static void onDismiss(PopupInterface.PopupListener listener, Popup popup, int dismissType) {
    }

    public static void onDiscard(PopupInterface.PopupListener listener, Popup popup) {
    }

    public static void onPopupShown(PopupInterface.ContentViewCallback callback, Popup popup) {
    }

    public static void onPopupShow(PopupInterface.VisibilityListener listener, Popup popup) {
    }

    public static void onPopupDismiss(PopupInterface.VisibilityListener listener, Popup popup) {
    }

    public static void onPopupCancel(PopupInterface.VisibilityListener listener, Popup popup) {
    }

    public static void onPopupPending(PopupInterface.VisibilityListener listener, Popup popup) {
    }

    public static void onPopupDiscard(PopupInterface.VisibilityListener listener, Popup popup, int code) {
    }

    public static void onPopupDismissReason(PopupInterface.VisibilityListener listener, Popup popup, int code) {
    }

    public static void onBeforeShow(PopupInterface.OnVisibilityListener listener, Popup popup) {
    }

    public static void onBeforeDismiss(PopupInterface.OnVisibilityListener listener, Popup popup, int dismissType) {
    }

    public static void onViewAttached(PopupInterface.OnVisibilityListener listener, Popup popup) {
    }

    public static void onViewDetached(PopupInterface.OnVisibilityListener listener, Popup popup) {
    }

    public static void onPopupCreated(PopupInterface.ViewCreator creator, Popup popup) {
    }
}
