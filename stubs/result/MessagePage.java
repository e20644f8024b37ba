// Stands in for the Kwai IM SDK's page of messages with a result code and the seq to read on from.
package result;

import com.kwai.imsdk.msg.ImMessage;

import java.util.ArrayList;
import java.util.List;

public class MessagePage {
    private final int mCode;
    private final List<ImMessage> mMessages;
    public long nextSeq;

    public MessagePage(int code, List<ImMessage> messages) {
        this(code, messages, -1L);
    }

    public MessagePage(int code, List<ImMessage> messages, long nextSeq) {
        mCode = code;
        mMessages = messages == null ? new ArrayList<>() : new ArrayList<>(messages);
        this.nextSeq = nextSeq;
    }

    public int getCode() {
        return mCode;
    }

    public List<ImMessage> getMessages() {
        return mMessages;
    }
}
