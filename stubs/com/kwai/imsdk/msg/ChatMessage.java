// Stands in for the Kwai IM SDK's stored chat message: a message row with its target, text, extras,
// forward and receipt flags, its reminders and its full-text-search content.
package com.kwai.imsdk.msg;

import reminder.ReminderList;

public class ChatMessage extends ImMessage {
    private String target;
    private int targetType;
    private int categoryId;
    private String text;
    private String unknownTips;
    private byte[] extra;
    private byte[] localExtra;
    private boolean forward;
    private int receiptRequired;
    private boolean notCreateSession;
    private String searchableContent;
    private ReminderList reminders;

    public ChatMessage(long id) {
        super(0, null);
        setId(id);
    }

    @Override
    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    @Override
    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUnknownTips() {
        return unknownTips;
    }

    public void setUnknownTips(String unknownTips) {
        this.unknownTips = unknownTips;
    }

    public byte[] getExtra() {
        return extra;
    }

    public void setExtra(byte[] extra) {
        this.extra = extra;
    }

    public byte[] getLocalExtra() {
        return localExtra;
    }

    public void setLocalExtra(byte[] localExtra) {
        this.localExtra = localExtra;
    }

    public boolean isForward() {
        return forward;
    }

    public void setForward(boolean forward) {
        this.forward = forward;
    }

    public boolean receiptRequired() {
        return receiptRequired != 0;
    }

    public void setReceiptRequired(int receiptRequired) {
        this.receiptRequired = receiptRequired;
    }

    public boolean getNotCreateSession() {
        return notCreateSession;
    }

    public void setNotCreateSession(boolean notCreateSession) {
        this.notCreateSession = notCreateSession;
    }

    public String getSearchableContent() {
        return searchableContent;
    }

    public void setSearchableContent(String searchableContent) {
        this.searchableContent = searchableContent;
    }

    public ReminderList getReminders() {
        return reminders;
    }

    public void setReminders(ReminderList reminders) {
        this.reminders = reminders;
    }

    /** Stamps a message that has no times yet with the current time before it is stored by the sub-business. */
    public void beforeInsert(String subBiz) {
        long now = System.currentTimeMillis();
        if (getCreateTime() == 0) {
            setCreateTime(now);
        }
        if (getSentTime() == 0) {
            setSentTime(now);
        }
    }

    /** Whether the message gets a full-text-search row: only messages with text do. */
    public boolean generateFtsRowId() {
        return text != null && !text.isEmpty();
    }
}
