package app.bridge11;

public final class ResultDispatcher {
    public static void notifyStart(LoadListener loadListener) {
    }

    public static void notifySuccess(LoadListener loadListener) {
    }

    public static void notifyFailure(LoadListener loadListener, Throwable th2) {
    }

    public static void notifyComplete(LoadListener loadListener) {
    }
}
