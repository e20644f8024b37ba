package message;

/**
 * The read and newest message seq of one conversation.
 */
public class MsgSeqInfo {
    private final String target;
    private final int targetType;
    private long readSeq;
    private long maxSeq;

    public MsgSeqInfo(String target, int targetType, long readSeq, long maxSeq) {
        this.target = target;
        this.targetType = targetType;
        this.readSeq = readSeq;
        this.maxSeq = maxSeq;
    }

    public String getTarget() {
        return target;
    }

    public int getTargetType() {
        return targetType;
    }

    public long getReadSeq() {
        return readSeq;
    }

    public void setReadSeq(long readSeq) {
        this.readSeq = readSeq;
    }

    public long getMaxSeq() {
        return maxSeq;
    }
}
