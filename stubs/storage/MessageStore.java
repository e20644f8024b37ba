// Stands in for the Kwai IM SDK's message store of one sub-business: keeps the messages in memory, by id.
package storage;

import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.msg.ImMessage;

import org.greenrobot.greendao.Property;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;

import app.logging3.LogHelper;

public class MessageStore {
    public static final Property[] DEFAULT_PROPERTIES = new Property[0];

    private static final AtomicLong NEXT_ID = new AtomicLong(System.currentTimeMillis());
    private static final Comparator<ImMessage> NEWEST_FIRST = (a, b) -> Long.compare(b.getSeq(), a.getSeq());

    private static final BizDispatcher<MessageStore> DISPATCHER = new BizDispatcher<MessageStore>() {
        @Override
        protected MessageStore create(String biz) {
            return new MessageStore(biz);
        }
    };

    public final String subBiz;
    private final Map<Long, ImMessage> mMessages = new ConcurrentSkipListMap<>();

    private MessageStore(String subBiz) {
        this.subBiz = subBiz;
    }

    public static MessageStore getInstance(String subBiz) {
        return DISPATCHER.get(subBiz);
    }

    public static long generateId() {
        return NEXT_ID.incrementAndGet();
    }

    /** Returns 1 when the row is stored, 0 when a message of the same client seq already is. */
    public long insertMessage(ImMessage message, Object source, boolean notify) {
        if (findByClientSeq(message.getTarget(), message.getTargetType(), message.getClientSeq()) != null) {
            return 0;
        }
        if (message.getId() == 0) {
            message.setId(generateId());
        }
        mMessages.put(message.getId(), message);
        if (notify) {
            notifyMessages(Collections.singletonList(message), 1);
        }
        return 1;
    }

    public void insert(List<ImMessage> messages) {
        for (ImMessage message : messages) {
            ImMessage old = findBySeq(message.getTarget(), message.getTargetType(), message.getSeq());
            if (old != null) {
                message.setId(old.getId());
            } else if (message.getId() == 0) {
                message.setId(generateId());
            }
            mMessages.put(message.getId(), message);
        }
        notifyMessages(messages, 1);
    }

    public void updateMessage(ImMessage message) {
        if (mMessages.containsKey(message.getId())) {
            mMessages.put(message.getId(), message);
        }
    }

    public long getMaxSeq(String target, int targetType) {
        long max = 0;
        for (ImMessage message : of(target, targetType)) {
            max = Math.max(max, message.getSeq());
        }
        return max;
    }

    public List<ImMessage> queryLocal(String target, int targetType, long beforeSeq, int count, boolean newestFirst, Property[] properties) {
        List<ImMessage> list = new ArrayList<>();
        for (ImMessage message : of(target, targetType)) {
            if (beforeSeq <= 0 || message.getSeq() < beforeSeq) {
                list.add(message);
            }
        }
        return page(list, count, newestFirst);
    }

    public List<ImMessage> queryBySeqs(String target, int targetType, long beforeSeq, List<Integer> seqs, int count, Property[] properties, boolean newestFirst) {
        List<ImMessage> list = new ArrayList<>();
        for (ImMessage message : of(target, targetType)) {
            if ((beforeSeq <= 0 || message.getSeq() < beforeSeq) && seqs.contains((int) message.getSeq())) {
                list.add(message);
            }
        }
        return page(list, count, newestFirst);
    }

    public ImMessage findByClientSeq(String target, int targetType, long clientSeq) {
        for (ImMessage message : of(target, targetType)) {
            if (message.getClientSeq() == clientSeq) {
                return message;
            }
        }
        return null;
    }

    public ImMessage findBySeq(String target, int targetType, long seq) {
        for (ImMessage message : of(target, targetType)) {
            if (message.getSeq() == seq) {
                return message;
            }
        }
        return null;
    }

    public List<ImMessage> findMatching(long seq, long clientSeq, String target, int targetType, String sender) {
        List<ImMessage> list = new ArrayList<>();
        for (ImMessage message : of(target, targetType)) {
            if ((message.getSeq() == seq || message.getClientSeq() == clientSeq) && Objects.equals(message.getSender(), sender)) {
                list.add(message);
            }
        }
        return list;
    }

    public boolean deleteLocal(String target, int targetType, long clientSeq, long seq, boolean notify) {
        ImMessage message = findByClientSeq(target, targetType, clientSeq);
        if (message == null) {
            message = findBySeq(target, targetType, seq);
        }
        if (message == null || mMessages.remove(message.getId()) == null) {
            return false;
        }
        if (notify) {
            notifyMessages(Collections.singletonList(message), 3);
        }
        return true;
    }

    public void deleteByClientSeqs(String target, List<Long> clientSeqs) {
        for (ImMessage message : mMessages.values()) {
            if (Objects.equals(message.getTarget(), target) && clientSeqs.contains(message.getClientSeq())) {
                mMessages.remove(message.getId());
            }
        }
    }

    public void notifyMessages(List<ImMessage> messages, int kind) {
        LogHelper.debugTagged("MessageStore", "subBiz=" + subBiz + ", kind=" + kind + ", count=" + messages.size());
    }

    private List<ImMessage> of(String target, int targetType) {
        List<ImMessage> list = new ArrayList<>();
        for (ImMessage message : mMessages.values()) {
            if (message.getTargetType() == targetType && Objects.equals(message.getTarget(), target)) {
                list.add(message);
            }
        }
        return list;
    }

    private static List<ImMessage> page(List<ImMessage> list, int count, boolean newestFirst) {
        Collections.sort(list, NEWEST_FIRST);
        if (count > 0 && list.size() > count) {
            list = new ArrayList<>(list.subList(0, count));
        }
        if (!newestFirst) {
            Collections.reverse(list);
        }
        return list;
    }
}
