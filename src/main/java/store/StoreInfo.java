package store;

/**
 * The step that saves a downloaded photo to the user's photos: when it started, where it went, what it cost and
 * its status (7 saved, 8 failed).
 */
public class StoreInfo {
    public long startTimestamp;
    public String path;
    public long cost;
    public String errMsg;
    public int status;
    public String costText;
}
