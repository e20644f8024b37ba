// Stands in for the Kwai IM SDK's reporter of failed message operations: logs them.
package report;

import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.msg.ImMessage;

import app.logging3.LogHelper;

public class MessageReporter {
    private static final BizDispatcher<MessageReporter> DISPATCHER = new BizDispatcher<MessageReporter>() {
        @Override
        protected MessageReporter create(String biz) {
            return new MessageReporter(biz);
        }
    };

    private final String mSubBiz;

    private MessageReporter(String subBiz) {
        mSubBiz = subBiz;
    }

    public static MessageReporter getInstance(String subBiz) {
        return DISPATCHER.get(subBiz);
    }

    public void report(ImMessage message, String target, int targetType, int kind) {
        LogHelper.warnTagged("MessageReporter", "subBiz=" + mSubBiz + ", kind=" + kind + ", target=" + target + ", targetType=" + targetType + ", clientSeq=" + message.getClientSeq());
    }
}
