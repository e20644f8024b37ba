package diffinfo;

/**
 * What the client already holds of a config: its digest and when it arrived.
 */
public class DiffInfo {
    public final String info;
    public final long timestamp;

    public DiffInfo(String info, long timestamp) {
        this.info = info;
        this.timestamp = timestamp;
    }

    public String getInfo() {
        return info;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
