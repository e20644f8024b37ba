package message;

import com.kwai.imsdk.msg.KwaiMessage;

/**
 * A changed message together with its change type.
 */
public class MessageItem {
    public final int type;
    public final KwaiMessage message;

    public MessageItem(int type, KwaiMessage message) {
        this.type = type;
        this.message = message;
    }
}
