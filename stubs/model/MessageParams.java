// Stands in for the Kwai IM SDK's stored form of a message (what a message object is rebuilt from).
package model;

public class MessageParams {
    public int targetType;
    public String target;
    public int msgType;
    public String subBiz;
    public byte[] contentBytes;

    public MessageParams(int targetType, String target, int msgType, byte[] contentBytes) {
        this.targetType = targetType;
        this.target = target;
        this.msgType = msgType;
        this.contentBytes = contentBytes;
    }
}
