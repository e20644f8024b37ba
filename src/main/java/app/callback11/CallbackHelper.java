/*
 * Provides a static dispatch method whose body is empty, so calling it has no effect.
 */
package app.callback11;

public final class CallbackHelper {
    // no-op
    public static void dispatch(DownloadListener listener, int additionalParam) {}
}
