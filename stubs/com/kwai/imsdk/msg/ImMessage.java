// Stands in for the Kwai IM SDK's message base class: one message of a conversation (target and target type), its content and its stored row (ids, seqs, sender, states, placeholder of a history gap).
package com.kwai.imsdk.msg;

import base.MessageTarget;
import model.MessageParams;

public class ImMessage extends KwaiMsg implements MessageTarget {
    public static class PlaceHolder {
        private final long mSeq;

        public PlaceHolder(long seq) {
            mSeq = seq;
        }

        public long getSeq() {
            return mSeq;
        }

        public boolean hasSeq() {
            return mSeq > 0;
        }
    }

    private final int targetType;
    private final String target;
    private byte[] contentBytes;
    private int msgType;
    private String subBiz;
    private long id;
    private String sender;
    private long clientSeq = -2147389650;
    private long localSortSeq;
    private long sentTime;
    private long createTime;
    private int readStatus;
    private int outboundStatus;
    private int impactUnread;
    private int replacedMsgImpactUnread;
    private int priority;
    private int accountType;
    private int messageState;
    private boolean replaceMsg;
    private PlaceHolder placeHolder;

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

    @Override
    public String getTarget() {
        return target;
    }

    @Override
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

    public void setSubBiz(String subBiz) {
        this.subBiz = subBiz;
    }

    public String getName() {
        return "imsdk_msg";
    }

    public String getSummary() {
        return "";
    }

    public void handleContent(byte[] bytes) {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public long getClientSeq() {
        return clientSeq;
    }

    public void setClientSeq(long clientSeq) {
        this.clientSeq = clientSeq;
    }

    public long getLocalSortSeq() {
        return localSortSeq;
    }

    public void setLocalSortSeq(long localSortSeq) {
        this.localSortSeq = localSortSeq;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public int getOutboundStatus() {
        return outboundStatus;
    }

    public void setOutboundStatus(int outboundStatus) {
        this.outboundStatus = outboundStatus;
    }

    public int getImpactUnread() {
        return impactUnread;
    }

    public boolean isImpactUnread() {
        return impactUnread == 1;
    }

    public void setImpactUnread(int impactUnread) {
        this.impactUnread = impactUnread;
    }

    public void setReplacedMsgImpactUnread(int replacedMsgImpactUnread) {
        this.replacedMsgImpactUnread = replacedMsgImpactUnread;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public int getMessageState() {
        return messageState;
    }

    public void setMessageState(int messageState) {
        this.messageState = messageState;
    }

    public boolean isReplaceMsg() {
        return replaceMsg;
    }

    public boolean getInvisibleInConversationList() {
        return isInvisibleMsg();
    }

    public boolean isVisible() {
        return !isInvisibleMsg();
    }

    public boolean isPlaceHolderMsg() {
        return placeHolder != null;
    }

    public PlaceHolder getPlaceHolder() {
        return placeHolder;
    }

    public void setPlaceHolder(PlaceHolder placeHolder) {
        this.placeHolder = placeHolder;
    }
}
