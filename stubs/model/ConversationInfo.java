// Stands in for the Kwai IM SDK's conversation info taken from a conversation's newest message.
package model;

public class ConversationInfo {
    public final String target;
    public final int targetType;
    public final long lastSeq;
    public final boolean valid;

    public ConversationInfo(String target, int targetType, long lastSeq) {
        this.target = target;
        this.targetType = targetType;
        this.lastSeq = lastSeq;
        this.valid = target != null && !target.isEmpty() && lastSeq > 0;
    }
}
