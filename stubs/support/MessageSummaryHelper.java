// Stands in for the Kwai IM SDK's summary helper: the conversation-list line of a message, from its sub-business's summaries.
package support;

import com.kwai.imsdk.internal.MessageSummaryProvider;
import com.kwai.imsdk.msg.ImMessage;

public class MessageSummaryHelper {
    public static String getSummary(ImMessage message) {
        return MessageSummaryProvider.getInstance(message.getSubBiz()).getSummary(message);
    }
}
