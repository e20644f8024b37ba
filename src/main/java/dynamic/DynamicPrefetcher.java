package dynamic;

/** The dynamic prefetcher, one per process; its environment is set up by HodorInitTask. */
public final class DynamicPrefetcher {
    private static final DynamicPrefetcher INSTANCE = new DynamicPrefetcher();

    private DynamicPrefetcher() {
    }

    public static DynamicPrefetcher getInstance() {
        return INSTANCE;
    }
}
