package datamodel;

/**
 * The last sequence id given out for a message, stored as JSON, and when it was given.
 */
public class FileManagerDelegateImpl {
    private int seqId;
    private long timestamp;

    public int getSeqId() {
        return seqId;
    }

    public void setSeqId(int seqId) {
        this.seqId = seqId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
