/*
 * Static refresh start, complete and error hooks; all three bodies are empty.
 */
package refresh.util;

public final class RefreshCallbacks {
    public static void onStart(RefreshListener listener) {
    }

    public static void onComplete(RefreshListener listener) {
    }

    public static void onError(RefreshListener listener, Throwable error) {
    }
}
