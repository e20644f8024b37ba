/*
 * notifyError has an empty body, so calls to it have no effect.
 */
package app.image6;

public final class ErrorNotifier {
    public static void notifyError(final ErrorCallback errorCallback, final Throwable t) {
    }
}
