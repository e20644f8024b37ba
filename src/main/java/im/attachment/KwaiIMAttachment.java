/*
 * Plain data holder for a message attachment: its target type and target, owning message, type,
 * optional local id, last update time and raw bytes. Target type, target, message id and type have
 * getters but no setters, so after construction they change only through the public fields.
 * localId, lastUpdateTime and data have setters as well.
 */
package im.attachment;

public class KwaiIMAttachment {

    public int targetType;
    public String target;
    //附件关联的MessageID
    public long messageId;
    public int type;
    /**
     * Boxed, so it stays null until the seven-argument constructor or setLocalId assigns a value.
     */
    public Long localId;
    //附件最后更新时间
    public long lastUpdateTime;
    //附件原始数据
    public byte[] data;

    /**
     * Leaves every field at its default: null target, localId and data, and zero for the numbers.
     */
    public KwaiIMAttachment() {
    }

    /**
     * Sets only the identifying fields; localId and data stay null and lastUpdateTime stays 0.
     */
    public KwaiIMAttachment(int targetType, String target, long messageId, int type) {
        this.targetType = targetType;
        this.target = target;
        this.messageId = messageId;
        this.type = type;
    }

    public KwaiIMAttachment(Long localId, int targetType, String target, long messageId, int type,
                            long lastUpdateTime, byte[] data) {
        this.localId = localId;
        this.targetType = targetType;
        this.target = target;
        this.messageId = messageId;
        this.type = type;
        this.lastUpdateTime = lastUpdateTime;
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getTarget() {
        return target;
    }

    public int getTargetType() {
        return targetType;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "KwaiIMAttachment{" +
                "mTargetType=" + targetType +
                ", mTarget='" + target + '\'' +
                ", mMessageId=" + messageId +
                ", type=" + type +
                ", mLastUpdateTime=" + lastUpdateTime +
                '}';
    }
}
