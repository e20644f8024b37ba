/*
 * Static helpers that each push one fixed lifecycle name into a SheetParams.Listener through
 * onNext. StringLifecycleObserver calls them from its own lifecycle callbacks, so onPause, for
 * example, reaches its emitter as the string "pause".
 */
package app.webview3;

public final class LifecycleEventSender {
    public static void notifyCreate(SheetParams.Listener listener) {
        listener.onNext("create");
    }

    public static void notifyDestroy(SheetParams.Listener listener) {
        listener.onNext("destroy");
    }

    public static void notifyPause(SheetParams.Listener listener) {
        listener.onNext("pause");
    }

    public static void notifyResume(SheetParams.Listener listener) {
        listener.onNext("resume");
    }

    public static void notifyStart(SheetParams.Listener listener) {
        listener.onNext("start");
    }

    public static void notifyStop(SheetParams.Listener listener) {
        listener.onNext("stop");
    }
}
