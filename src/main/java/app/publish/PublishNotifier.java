/*
 * Static helpers, one for each PublishListener callback, taking the listener and that event's
 * argument; the listener is never called through this path.
 */
package app.publish;

// Every method here is an empty no-op.
public final class PublishNotifier {
    public static void notifyProgress(PublishListener publishListener, float progress) {
    }

    public static void notifySuccess(PublishListener publishListener) {
    }

    public static void notifyError(PublishListener publishListener, Throwable error) {
    }

    public static void notifyCanceled(PublishListener publishListener) {
    }
}
