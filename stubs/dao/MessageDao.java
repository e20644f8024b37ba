// Stands in for the Kwai IM SDK's message table: writes rows of the in-memory message store.
package dao;

import com.kwai.imsdk.msg.ImMessage;

import storage.MessageStore;

public class MessageDao {
    private final String mSubBiz;

    public MessageDao(String subBiz) {
        mSubBiz = subBiz;
    }

    public void update(ImMessage message) {
        MessageStore.getInstance(mSubBiz).updateMessage(message);
    }
}
