package bridge;

import com.kwai.imsdk.msg.ChatMessage;

import java.io.Serializable;

/**
 * Result of a risk check, handed back to the caller in the result intent.
 */
public class BridgeInfo implements Serializable {
    public boolean isCheckResult;

    /**
     * The IM message to store for a message built by a send step: with no typed message classes here, the message
     * itself.
     */
    public static ChatMessage convert(ChatMessage message) {
        return message;
    }
}
