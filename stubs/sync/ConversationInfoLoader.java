// Stands in for the Kwai IM SDK's loader of a conversation's info from its newest message.
package sync;

import com.kwai.imsdk.msg.ImMessage;

import model.ConversationInfo;

public class ConversationInfoLoader {
    public static ConversationInfo load(ImMessage message) {
        if (message == null) {
            return null;
        }
        return new ConversationInfo(message.getTarget(), message.getTargetType(), message.getSeq());
    }
}
