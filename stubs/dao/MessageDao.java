// Stands in for the Kwai IM SDK's message table: writes rows of the in-memory message store.
package dao;

import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.msg.ImMessage;

import java.util.List;

import storage.MessageStore;

public class MessageDao {
    private final String mSubBiz;

    private static final BizDispatcher<MessageDao> DISPATCHER = new BizDispatcher<MessageDao>() {
        @Override
        protected MessageDao create(String biz) {
            return new MessageDao(biz);
        }
    };

    public static MessageDao getInstance(String subBiz) {
        return DISPATCHER.get(subBiz);
    }

    public MessageDao(String subBiz) {
        mSubBiz = subBiz;
    }

    public void update(ImMessage message) {
        MessageStore.getInstance(mSubBiz).updateMessage(message);
    }

    public List<ImMessage> queryLatestMessages(String target, int targetType, int count) {
        return MessageStore.getInstance(mSubBiz).queryLocal(target, targetType, 0, count, true, MessageStore.DEFAULT_PROPERTIES);
    }
}
