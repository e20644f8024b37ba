package pagelistener;

/**
 * The default bodies of LoadListener's state methods: a listener that tracks no state reports its
 * page as not empty and ignores loading changes and errors.
 */
public final class LoadStateHelper {
    private LoadStateHelper() {
    }

    public static boolean isPageEmpty(LoadListener listener) {
        return false;
    }

    public static void setLoadingState(LoadListener listener, boolean isLoading) {
    }

    public static void handleLoadError(LoadListener listener, boolean emptyList, Throwable error) {
    }
}
