/*
 * Static hooks taking a LoadListener, one per stage: start, success, failure with a Throwable, and
 * completion.
 */
package app.bridge11;

public final class ResultDispatcher {
    public static void notifyStart(LoadListener loadListener) {
    }

    public static void notifySuccess(LoadListener loadListener) {
    }

    public static void notifyFailure(LoadListener loadListener, Throwable error) {
    }

    public static void notifyComplete(LoadListener loadListener) {
    }
}
