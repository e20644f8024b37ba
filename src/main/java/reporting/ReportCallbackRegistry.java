package reporting;

/**
 * Where the React Native side hands its custom events: the one callback KrnManager registers.
 */
public final class ReportCallbackRegistry {
    private static final ReportCallbackRegistry INSTANCE = new ReportCallbackRegistry();

    public volatile boolean hasCallback;
    public volatile ReportCallback callback;

    public static ReportCallbackRegistry getInstance() {
        return INSTANCE;
    }

    public interface ReportCallback {
        void reportCustomEvent(String event, Object extraInfo);

        void reportCustomEventWithRootTag(int rootTag, String event, Object extraInfo);

        void reportCustomEventWithTags(int reactTag, int rootTag, String event, Object extraInfo);
    }
}
