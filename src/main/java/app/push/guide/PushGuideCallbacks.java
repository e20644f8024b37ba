/*
 * Static notify hooks for a PushGuideDialog.Listener's show, dismiss, error and confirm events;
 * every body is empty, so each call returns at once.
 */
package app.push.guide;

public final class PushGuideCallbacks {

    public static void notifyShow(PushGuideDialog.Listener listener) {
    }

    public static void notifyDismiss(PushGuideDialog.Listener listener) {
    }

    public static void notifyError(PushGuideDialog.Listener listener, Throwable throwable) {
    }

    public static void notifyConfirm(PushGuideDialog.Listener listener) {
    }
}
