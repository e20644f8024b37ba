// Stands in for the Kwai IM SDK's conversation: a chat with one target (user, group or channel) and its ordering data.
package com.kwai.imsdk;

import base.MessageTarget;
import model.ConversationInfo;

public class Conversation implements MessageTarget {
    private final int targetType;
    private final String target;
    private int categoryId;
    private int priority;
    private long updateTime;
    private int accountType;
    private ConversationInfo conversationInfo;
    private int unreadCount;
    private long targetReadSeqId;
    private int jumpCategory;
    private boolean markUnread;
    private String draft;
    private String lastContent;
    public int mute;

    public Conversation(int targetType, String target) {
        this.targetType = targetType;
        this.target = target;
    }

    public String getTarget() {
        return target;
    }

    public int getTargetType() {
        return targetType;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public ConversationInfo getConversationInfo() {
        return conversationInfo;
    }

    public void setConversationInfo(ConversationInfo conversationInfo) {
        this.conversationInfo = conversationInfo;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setCategory(int category) {
        this.categoryId = category;
    }

    public void setTargetReadSeqId(long targetReadSeqId) {
        this.targetReadSeqId = targetReadSeqId;
    }

    public void setJumpCategory(int jumpCategory) {
        this.jumpCategory = jumpCategory;
    }

    public void setMarkUnread(boolean markUnread) {
        this.markUnread = markUnread;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public void setLastContent(String lastContent) {
        this.lastContent = lastContent;
    }
}
