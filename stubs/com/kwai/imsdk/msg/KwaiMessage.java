// Stands in for the Kwai IM SDK's message (com.kwai.imsdk.msg.KwaiMessage): a message of a conversation with its category.
package com.kwai.imsdk.msg;

public class KwaiMessage extends ImMessage {
    private int category;

    public KwaiMessage(int targetType, String target) {
        super(targetType, target);
    }

    public KwaiMessage(String target, int targetType, int category) {
        super(targetType, target);
        this.category = category;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }
}
