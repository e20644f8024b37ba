/*
 * Static start, finish and error hooks that take a LikeStatusCallback; none of their bodies calls
 * it.
 */
package photolike;

public final class ErrorCallbackHelper {
    public static void notifyStart(LikeStatusCallback callback) {
    }

    public static void notifyFinish(LikeStatusCallback callback) {
    }

    public static void notifyError(LikeStatusCallback callback, Throwable throwable) {
    }
}
