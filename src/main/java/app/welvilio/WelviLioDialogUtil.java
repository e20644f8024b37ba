/*
 * Holds a single static dismissal hook that accepts a WelviLioCallback.
 */
package app.welvilio;

public final class WelviLioDialogUtil {
    public static void notifyDialogDismissed(WelviLioCallback callback) {
    }
}
