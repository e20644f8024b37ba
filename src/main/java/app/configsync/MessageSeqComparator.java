/*
 * Comparator, shared through INSTANCE, that sorts messages by seq in descending order.
 */
package app.configsync;

import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.msg.KwaiMsg;

import java.util.Comparator;

public final class MessageSeqComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        KwaiMsg o1 = (KwaiMsg) first;
        KwaiMsg o2 = (KwaiMsg) second;
        BizDispatcher<MessageClient> dispatcher = MessageClient.factory;
        // The arguments are swapped: comparing seq 9 with seq 5 calls Long.compare(5, 9), which is
        // negative, so seq 9 sorts first.
        return Long.compare(o2.getSeq(), o1.getSeq());
    }

    public static final MessageSeqComparator INSTANCE = new MessageSeqComparator();
}
