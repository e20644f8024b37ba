// Stands in for the Kwai IM SDK's converter of stored messages: parses each message's content bytes into its typed fields.
package converter;

import com.kwai.imsdk.msg.KwaiMessage;

public class MessageProtoConverter {
    public static KwaiMessage toProto(KwaiMessage message) {
        if (message.getContentBytes() != null) {
            message.handleContent(message.getContentBytes());
        }
        return message;
    }
}
