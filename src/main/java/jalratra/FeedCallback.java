package jalratra;

/**
 * Timing of one home feed fetch, kept by the page list and reported when the fetch completes.
 */
public class FeedCallback {
    public String llsid;
    public long startTime;
    public long endTime;
    public long prefetchTime;
    public boolean firstPage;
    public int fetchPage;
}
