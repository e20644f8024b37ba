package dialog;

/**
 * Default bodies of UiTask.LoadListener. Each step passes the event on to the next name it goes by,
 * so a listener hears it under whichever one name it overrides.
 */
public final class PluginCallbacks {

    public static void onStart(UiTask.LoadListener listener) {
    }

    public static void onShow(UiTask.LoadListener listener) {
        listener.onDialogShown();
    }

    public static void onDialogShown(UiTask.LoadListener listener) {
        listener.onLoadingDialogShow();
    }

    public static void onDismiss(UiTask.LoadListener listener) {
        listener.onLoadingDialogDismiss();
    }

    public static void onDialogDismissed(UiTask.LoadListener listener) {
    }

    public static void onCancel(UiTask.LoadListener listener) {
    }

    public static void onConfirm(UiTask.LoadListener listener) {
    }

    public static void onLoadError(UiTask.LoadListener listener, Exception error) {
        listener.onFailed(error);
    }

    public static void onError(UiTask.LoadListener listener, Exception error) {
    }

    public static void onLoadCallback(UiTask.LoadListener listener, UiTask.LoadCallback callback) {
        listener.onStateChanged(callback);
    }

    public static void onStateChanged(UiTask.LoadListener listener, UiTask.LoadCallback callback) {
        listener.onLoadStateChanged(callback);
    }

    public static void onLoadStateChanged(UiTask.LoadListener listener, UiTask.LoadCallback callback) {
        listener.onCallback(callback);
    }

    public static void onCallback(UiTask.LoadListener listener, UiTask.LoadCallback callback) {
        listener.onPrepare(callback);
    }

    public static void onPrepared(UiTask.LoadListener listener) {
    }

    public static void onDownloadStarted(UiTask.LoadListener listener) {
    }

    public static void onDownloadFinished(UiTask.LoadListener listener) {
    }

    public static void onDownloaded(UiTask.LoadListener listener) {
    }

    public static void onInstalling(UiTask.LoadListener listener) {
    }

    public static void onInstalled(UiTask.LoadListener listener) {
    }
}
