// Stands in for the Kwai IM SDK's message base class: one message of a conversation (target and target type) and its content.
package com.kwai.imsdk.msg;

public class ImMessage {
    private final int targetType;
    private final String target;
    private byte[] contentBytes;

    public ImMessage(int targetType, String target) {
        this.targetType = targetType;
        this.target = target;
    }

    public String getTarget() {
        return target;
    }

    public int getTargetType() {
        return targetType;
    }

    public byte[] getContentBytes() {
        return contentBytes;
    }

    public void setContentBytes(byte[] contentBytes) {
        this.contentBytes = contentBytes;
    }

    public String getSummary() {
        return "";
    }

    public void handleContent(byte[] bytes) {
    }
}
