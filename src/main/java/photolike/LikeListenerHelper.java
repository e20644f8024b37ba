/*
 * Static success, failure and guard-result hooks taking a PhotoLiker.LikeListener; none of their
 * bodies calls the listener.
 */
package photolike;

public final class LikeListenerHelper {
    public static void notifySuccess(PhotoLiker.LikeListener listener) {
    }

    public static void notifyFailed(PhotoLiker.LikeListener listener, Throwable throwable) {
    }

    public static void notifyResult(PhotoLiker.LikeListener listener, boolean guard) {
    }
}
