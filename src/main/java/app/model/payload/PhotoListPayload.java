/*
 * ValueHolder holding a list of MessageItem, kept as the same reference passed to the constructor.
 */
package app.model.payload;

import java.util.List;

import message.MessageItem;

/**
 * 列表项载体
 */
public class PhotoListPayload extends ValueHolder {
    public List<MessageItem> items;

    public PhotoListPayload(List<MessageItem> items) {
        this.items = items;
    }
}
