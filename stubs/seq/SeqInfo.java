// Stands in for the Kwai IM SDK's seq record: a keyed row of a type with a count and its update time; seq is the row's
// number in the store, -1 for a key that is not stored.
package seq;

public class SeqInfo {
    private final int type;
    private final String key;
    private int count;
    private final long updateTime;
    private final String extra;
    private long seq;

    public SeqInfo(int type, String key, int count, long updateTime, String extra) {
        this.type = type;
        this.key = key;
        this.count = count;
        this.updateTime = updateTime;
        this.extra = extra;
    }

    public int getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getSeq() {
        return seq;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }
}
