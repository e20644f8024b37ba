package model;

/**
 * The message sequence state of one conversation: its target, the target's type and the highest
 * message seq seen in it.
 */
public class ConversationSeqInfo {
    public final String target;
    public final int targetType;
    public long maxSeq;

    public ConversationSeqInfo(String target, int targetType) {
        this.target = target;
        this.targetType = targetType;
    }

    public long getMaxSeq() {
        return maxSeq;
    }
}
