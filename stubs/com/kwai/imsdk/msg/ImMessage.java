// Stands in for the Kwai IM SDK's message base class: one message of a conversation (target and target type) and its content.
package com.kwai.imsdk.msg;

import model.MessageParams;

public class ImMessage {
    private final int targetType;
    private final String target;
    private byte[] contentBytes;
    private int msgType;
    private String subBiz;

    public ImMessage(int targetType, String target) {
        this.targetType = targetType;
        this.target = target;
    }

    /** Rebuilds a stored message; its content is parsed by the subclass's handleContent. */
    public ImMessage(MessageParams params) {
        this(params.targetType, params.target);
        this.msgType = params.msgType;
        this.subBiz = params.subBiz;
        this.contentBytes = params.contentBytes;
        if (contentBytes != null) {
            handleContent(contentBytes);
        }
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

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getSubBiz() {
        return subBiz;
    }

    public String getName() {
        return "imsdk_msg";
    }

    public String getSummary() {
        return "";
    }

    public void handleContent(byte[] bytes) {
    }
}
