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
}
