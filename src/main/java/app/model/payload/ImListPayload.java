/*
 * ValueHolder wrapping a non-null list of ImItem; the final field fixes the reference, not the
 * list's contents.
 */
package app.model.payload;

import java.util.List;

import com.kwai.imsdk.ImItem;

import androidx.annotation.NonNull;

/**
 * 消息列表
 */
public class ImListPayload extends ValueHolder {
    public final List<ImItem> messages;

    public ImListPayload(@NonNull List<ImItem> messages) {
        this.messages = messages;
    }
}
