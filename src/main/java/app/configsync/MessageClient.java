/*
 * A message client for one subBiz that ties local storage to synchronous server requests sent
 * through the signal dispatcher. Instances come from a dispatcher factory keyed by subBiz, and the
 * methods use the message store, seq store, conversation store and metrics for that same subBiz.
 * Local work covers preparing and inserting outgoing messages, finding or creating conversations,
 * and local deletes and upserts. Server calls pull old messages and handle receipt counts, deletes
 * and finds, and the command is picked by target type 0, 4 or 5. createConversation uses both: it
 * loads a new conversation's info from history read locally and pulled from the server where gaps
 * exist.
 */
package app.configsync;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.ConditionVariable;
import android.util.LruCache;
import android.util.Pair;

import account.GroupListener;
import androidx.annotation.NonNull;
import app.logging3.LogHelper;
import app.logging3.MethodTimer;
import base.MessageTarget;
import app.imclient.ResponseParser;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.kwai.chat.sdk.client.MessageException;
import com.kwai.chat.sdk.client.MessageSDKException;
import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.chat.sdk.signal.KwaiSignalManager;
import com.kwai.imsdk.Conversation;
import util.CollectionUtils;
import com.kwai.imsdk.internal.util.MessageUtils;
import com.kwai.imsdk.msg.ImMessage;
import config.FeatureConfig;
import dao.DaoManager;
import io.reactivex.Observable;
import metrics.GroupMetrics;
import model.ConversationInfo;
import net2.Packet;
import network.NetworkUtils;
import org.greenrobot.greendao.Property;
import report.MessageReporter;
import app.result.ApiResult;
import result.MessagePage;
import scheduler.AppSchedulers;
import search.trace.proto.MessageProto;
import storage.ConversationStore;
import storage.MessageStore;
import sync.ClientSeqPool;
import sync.ConversationInfoLoader;
import sync.PullOldCodec;
import sync.SeqStore;
import util.text2.StringUtils;
import timing.Clock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class MessageClient extends ResponseParser {
    public Map<String, Long> latestSeqs;
    public final LruCache<String, ConditionVariable> pullLocks;
    public final LruCache<String, Packet> responseCache;
    /**
     * getInstance delegates to this dispatcher, and the methods below reach their own subBiz
     * client through getInstance(this.subBiz).
     */
    public static final BizDispatcher<MessageClient> factory = new BizDispatcher<MessageClient>() {
        @Override
        public MessageClient create(String subBiz) {
            return new MessageClient(subBiz);
        }
    };

    /**
     * The constructor sets only the conversation, so messages stays null until it is assigned.
     */
    public static class ConversationMessages {
        public List<ImMessage> messages;
        public Conversation conversation;

        public ConversationMessages(Conversation conversation) {
            this.conversation = conversation;
        }
    }

    public static MessageClient getInstance(String subBiz) {
        return factory.get(subBiz);
    }

    public MessageClient(String subBiz) {
        super(subBiz);
        // Both caches hold at most 1024 entries and evict the least recently used entry once full.
        this.responseCache = new LruCache<>(1024);
        this.pullLocks = new LruCache<>(1024);
        this.latestSeqs = new ConcurrentHashMap();
    }

    /**
     * Fills in the local fields of an outgoing message and inserts it. It returns the message when
     * the insert result is positive and null otherwise. On failure the clientSeq reserved in the
     * pool is released again, and a failure report is sent only when the feature config is
     * enabled.
     */
    public final ImMessage prepareMessage(ImMessage message, boolean notify) {
        message.setSubBiz(this.subBiz);
        MessageStore.getInstance(this.subBiz);
        message.setId(MessageStore.generateId());
        message.setSender(GroupListener.getCurrentUserId());
        message.setReadStatus(0);
        if (1 != message.getOutboundStatus()) {
            message.setOutboundStatus(2);
        }
        message.setImpactUnread(0);
        // A clientSeq equal to this value is replaced by the freshly generated id, so this step
        // must come after setId.
        if (message.getClientSeq() == -2147389650) {
            message.setClientSeq(message.getId());
        }
        // Only a message without a positive sent time gets new sent and create times; a
        // caller-supplied sent time keeps the caller's create time too.
        if (message.getSentTime() <= 0) {
            message.setSentTime(System.currentTimeMillis());
            message.setCreateTime(KwaiSignalManager.getInstance().getLinkClient().getCurrentTime());
        }
        message.setPriority(-1);
        // A new message goes one past the latest known seq: with latestSeq 41, seq becomes 42
        // (only if seq holds the same value tested above) and localSortSeq becomes 42 (only when
        // latestSeq is positive).
        long latestSeq = SeqStore.getInstance(this.subBiz).getLatestSeq(message.getTarget(), message.getTargetType());
        if (message.getSeq() == -2147389650) {
            message.setSeq(1 + latestSeq);
        }
        // The clientSeq is reserved before the insert and released below if the insert returns 0
        // or less.
        ClientSeqPool.getInstance().reserve(message.getClientSeq());
        if (latestSeq > 0) {
            message.setLocalSortSeq(1 + latestSeq);
        }
        MessageStore messageStore = MessageStore.getInstance(this.subBiz);
        Objects.requireNonNull(messageStore);
        long startMillis = Clock.nowMillis();
        long insertResult = messageStore.insertMessage(message, null, notify);
        // The insert duration is recorded whether or not the insert succeeded.
        GroupMetrics.getInstance(messageStore.subBiz).recordDuration(1, startMillis);
        if (insertResult > 0) {
            return message;
        }
        ClientSeqPool.getInstance().release(message.getClientSeq());
        if (FeatureConfig.getInstance().isEnabled()) {
            MessageReporter.getInstance(this.subBiz).report(message, message.getTarget(), message.getTargetType(), 1);
            return null;
        }
        return null;
    }

    /**
     * Uses the placeholder's seq for a placeholder message that carries one, and the message's own
     * seq otherwise.
     */
    public final long getMessageSeq(ImMessage message) {
        return (!message.isPlaceHolderMsg() || message.getPlaceHolder() == null) ? message.getSeq() : message.getPlaceHolder().getSeq();
    }

    /**
     * The check callable runs on subscription, and its Boolean goes to ConversationCreator, which
     * picks local or server creation. The same timer is used on both paths.
     */
    @SuppressLint("CheckResult")
    public Observable<Conversation> createConversationRx(@NonNull Conversation conversation, boolean checkStatus) {
        MethodTimer methodTimer = new MethodTimer("MessageClient#createConversationRx");
        return Observable.fromCallable(new ConversationCheckCallable(this, conversation)).flatMap(new ConversationCreator(this, checkStatus, methodTimer, conversation));
    }

    /**
     * Returns the stored conversation for the target when one exists. Otherwise, for target types
     * 5, 4 and 0, it gathers recent history and takes conversation info and account type from the
     * first message after sorting. It then stamps the update time, stores the conversation and
     * returns it. A failed store reports a metrics event and throws MessageException with code
     * -119.
     */
    @NonNull
    public Conversation createConversation(Conversation conversation, boolean checkStatus) throws MessageException {
        MethodTimer methodTimer = new MethodTimer("MessageClient#createConversation");
        LogHelper.debug(methodTimer.start() + "input: " + conversation);
        long nowMillis = Clock.nowMillis();
        Conversation findConversation = ConversationStore.getInstance(this.subBiz).findConversation(conversation.getTarget(), conversation.getTargetType());
        if (findConversation != null) {
            LogHelper.debug(methodTimer.step("local conversation: " + findConversation));
            GroupMetrics.getInstance(this.subBiz).recordConversation(0, 0, findConversation.getTargetType(), 1, nowMillis);
            return findConversation;
        }
        if (5 == conversation.getTargetType() || 4 == conversation.getTargetType() || conversation.getTargetType() == 0) {
            long min = Math.min(9223372036854775806L, Long.MAX_VALUE);
            if (min < 0) {
                min = Long.MAX_VALUE;
            }
            // arrayList2 gathers resolved messages across rounds, while min tracks the lowest seq
            // seen so far and is the upper bound of the next round's query.
            ArrayList<ImMessage> arrayList2 = new ArrayList<>();
            int i = 1;
            // Walk backwards through the history until at least three messages are collected
            for (int i2 = 0; i2 < 5; i2++) {
                MessagePage messagePage;
                // Reads up to 10 stored messages below min; in the first round min is
                // Long.MAX_VALUE, which queryMessages passes on to queryLocal as the bound.
                List<ImMessage> queryLocalMessages = getInstance(this.subBiz).queryLocalMessages(conversation.getTarget(), conversation.getTargetType(), min, 10);
                // The local page is used only if its seqs are contiguous and its highest seq
                // reaches min, which always holds in the first round. Otherwise messagePage stays
                // null and the server is asked for 3 messages before min.
                if (!CollectionUtils.isEmpty(queryLocalMessages) && isRangeCovered(queryLocalMessages, min, false)) {
                    int size = CollectionUtils.isEmpty(queryLocalMessages) ? 0 : 0;
                    if (!CollectionUtils.isEmpty(queryLocalMessages)) {
                        try {
                            // Counts the messages that pass the valid filter; if counting throws,
                            // every message in the list is counted instead.
                            size = Observable.fromIterable(queryLocalMessages).filter(InteractiveArea.VALID_FILTER).count().blockingGet().intValue();
                        } catch (Exception e) {
                            LogHelper.errorTagged("MessageClient", e.getMessage());
                            size = queryLocalMessages.size();
                        }
                    }
                    // remainingCount is how many of the 10 wanted are missing. With 7 valid
                    // messages, 3 more are pulled from the server below the seq of the last
                    // message in the local list.
                    int remainingCount = 10 - size;
                    boolean isListComplete = isListComplete(queryLocalMessages, 10);
                    // A list holding a message whose seq is 0 or -1 is returned as is with code 1;
                    // a complete list that already has 10 valid messages is returned with code 0.
                    if (!isListComplete || remainingCount <= 0) {
                        messagePage = new MessagePage(isListComplete ? 0 : 1, queryLocalMessages);
                    } else {
                        messagePage = getInstance(this.subBiz).pullOldMessages(-1L, getMessageSeq(queryLocalMessages.get(queryLocalMessages.size() - 1)), remainingCount, conversation.getTarget(), conversation.getTargetType());
                        // On a non-negative code the pulled messages are put in front of the local
                        // ones, sorted by seq and deduplicated. A negative code keeps the local
                        // list and carries that code.
                        if (messagePage.getCode() >= 0) {
                            List<ImMessage> messages = messagePage.getMessages();
                            if (!CollectionUtils.isEmpty(messages)) {
                                queryLocalMessages.addAll(0, messages);
                                Collections.sort(queryLocalMessages, MessageSeqComparator.INSTANCE);
                                // Keep only the first message for each seq
                                LinkedHashMap linkedHashMap = new LinkedHashMap();
                                for (int i4 = 0; i4 < queryLocalMessages.size(); i4++) {
                                    if (!linkedHashMap.containsKey(Long.valueOf(queryLocalMessages.get(i4).getSeq()))) {
                                        linkedHashMap.put(Long.valueOf(queryLocalMessages.get(i4).getSeq()), queryLocalMessages.get(i4));
                                    }
                                }
                                // The page's own list is replaced, so the merged and deduplicated
                                // messages become the page's content.
                                messagePage.getMessages().clear();
                                messagePage.getMessages().addAll(linkedHashMap.values());
                            }
                        } else {
                            messagePage = new MessagePage(messagePage.getCode(), queryLocalMessages);
                        }
                    }
                } else {
                    messagePage = null;
                }
                if (messagePage == null) {
                    messagePage = queryMessagesBefore(conversation, min, 3);
                }
                int code = messagePage.getCode();
                List<ImMessage> messages2 = messagePage.getMessages();
                if (!CollectionUtils.isEmpty(messages2)) {
                    // Lowers min to the smallest seq on this page, using a placeholder's seq when
                    // it has one, so the next round reads further back.
                    for (ImMessage message : messages2) {
                        if (message != null) {
                            if (message.getPlaceHolder() == null || !message.getPlaceHolder().hasSeq()) {
                                min = Math.min(min, message.getSeq());
                            } else {
                                min = Math.min(min, message.getPlaceHolder().getSeq());
                            }
                        }
                    }
                    arrayList2.addAll(MessageUtils.resolveMessages(this.subBiz, messages2));
                }
                // With 2 messages after round one and 4 after round two, the loop stops after
                // round two with that round's code.
                if ((!CollectionUtils.isEmpty(arrayList2) && arrayList2.size() >= 3) || min == 0) {
                    i = code;
                    break;
                }
                i = code;
            }
            // The gathered messages are resolved again and sorted, and the first one then supplies
            // conversation info; min is kept as the page's next seq.
            MessagePage messagePage3 = new MessagePage(i, arrayList2, min);
            List<ImMessage> resolveMessages = MessageUtils.resolveMessages(this.subBiz, messagePage3.getMessages());
            if (!CollectionUtils.isEmpty(resolveMessages)) {
                CollectionUtils.sort(resolveMessages, MessageUtils.SORT_COMPARATOR);
            }
            List<ImMessage> arrayList = new MessagePage(messagePage3.getCode(), resolveMessages, messagePage3.nextSeq).getMessages();
            if (!CollectionUtils.isEmpty(arrayList)) {
                ConversationInfo load = ConversationInfoLoader.load(arrayList.get(0));
                // The loaded info is applied only when it exists and is marked valid; the account
                // type is copied only when positive.
                if (load != null && load.valid) {
                    conversation.setConversationInfo(load);
                }
                LogHelper.debugTagged("MessageClient", "createConversation: " + (load == null ? "msgC is null" : Boolean.valueOf(load.valid)));
                if (arrayList.get(0).getAccountType() > 0) {
                    conversation.setAccountType(arrayList.get(0).getAccountType());
                }
            }
        }
        conversation.setUpdateTime(System.currentTimeMillis());
        // The store flag is the inverse of checkStatus.
        if (ConversationStore.getInstance(this.subBiz).createConversations(Collections.singletonList(conversation), !checkStatus)) {
            // Success is recorded with 0 as the fourth argument, while the branch that finds a
            // stored conversation passes 1.
            GroupMetrics.getInstance(this.subBiz).recordConversation(0, 0, conversation.getTargetType(), 0, nowMillis);
            LogHelper.debug(methodTimer.step("create success: " + conversation));
            return conversation;
        }
        LogHelper.error(methodTimer.step("create fail: " + conversation));
        MessageException messageException = new MessageException(-119, "创建会话入库失败.");
        GroupMetrics groupMetrics = GroupMetrics.getInstance(this.subBiz);
        int targetType = conversation.getTargetType();
        // The failure event carries fromServer and alreadyExist as 0, plus the error code and text
        // taken from the exception, and is reported before the throw.
        Map<String, Object> params = groupMetrics.createEventParams("IMSDK.Conversation.Create");
        params.put("fromServer", 0);
        params.put("targetType", targetType);
        params.put("alreadyExist", 0);
        Pair errorInfo = groupMetrics.getErrorInfo(messageException);
        groupMetrics.putErrorInfo(params, (Integer) errorInfo.first, (String) errorInfo.second);
        groupMetrics.reportEvent(params, 0.0001F);
        throw messageException;
    }

    /**
     * Sends a pull-old request for count messages below maxSeq, with minSeq -1, for the given
     * target.
     */
    public final MessagePage queryMessagesBefore(MessageTarget messageTarget, long maxSeq, int count) {
        return getInstance(this.subBiz).pullOldMessages(-1L, maxSeq, count, messageTarget.getTarget(), messageTarget.getTargetType());
    }

    /**
     * Checks that neighbouring seqs differ by at most 1 and that the range reaches j. With z true
     * the lowest seq must be at or below j; with z false the highest must be at or above j, or j
     * must be Long.MAX_VALUE. For example, [12, 11, 10] with j 11 and z false passes, while [12,
     * 10] fails on the gap. The list must not be empty, because the first and last elements are
     * read before the loop.
     */
    public final boolean isRangeCovered(List<ImMessage> list, long j, boolean z) {
        boolean z2 = !z;
        long seq = list.get(0).getSeq();
        long seq2 = list.get(list.size() - 1).getSeq();
        long previousSeq = -1;
        for (ImMessage message : list) {
            seq = Math.min(seq, message.getSeq());
            seq2 = Math.max(seq2, message.getSeq());
            if (previousSeq != -1 && Math.abs(message.getSeq() - previousSeq) > 1) {
                return false;
            }
            previousSeq = message.getSeq();
        }
        if ((z && seq <= j) || (z2 && (seq2 >= j || j == Long.MAX_VALUE))) {
            return true;
        }
        return false;
    }

    /**
     * An empty list counts as complete only when count is 0. Otherwise any non-null message whose
     * seq is 0 or -1 makes the list incomplete, with a placeholder's seq used where present.
     */
    public final boolean isListComplete(@NonNull List<ImMessage> list, int count) {
        if (CollectionUtils.isEmpty(list)) {
            return count == 0;
        }
        for (ImMessage message : list) {
            if (message != null && (getMessageSeq(message) == 0 || getMessageSeq(message) == -1)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sends one synchronous receipt-count request for the given seqs and returns the counts from
     * the response. The command depends on targetType 0, 4 or 5. Any other type, a null list, or a
     * response that cannot be parsed yields an empty list.
     */
    @NonNull
    public List<MessageProto.ReceiptCount> getReceiptCount(@NonNull String target, int targetType, @NonNull List<Long> list) {
        Packet sendSync;
        MessageProto.ReceiptTarget receiptTarget = new MessageProto.ReceiptTarget();
        receiptTarget.target = target;
        receiptTarget.targetType = targetType;
        Packet packet = null;
        if (list != null) {
            MessageProto.ReceiptCountRequest receiptCountRequest = new MessageProto.ReceiptCountRequest();
            receiptCountRequest.target = receiptTarget;
            long[] jArr = new long[list.size()];
            for (int i2 = 0; i2 < jArr.length; i2++) {
                jArr[i2] = list.get(i2).longValue();
            }
            receiptCountRequest.seqs = jArr;
            int i3 = receiptTarget.targetType;
            if (i3 != 0) {
                if (i3 != 4) {
                    if (i3 == 5) {
                        sendSync = KwaiSignalManager.getDispatcher(this.subBiz).sendSync("Message.Channel.ReceiptCount", MessageNano.toByteArray(receiptCountRequest));
                        packet = sendSync;
                    }
                } else {
                    sendSync = KwaiSignalManager.getDispatcher(this.subBiz).sendSync("Message.Group.ReceiptCount", MessageNano.toByteArray(receiptCountRequest));
                    packet = sendSync;
                }
            } else {
                sendSync = KwaiSignalManager.getDispatcher(this.subBiz).sendSync("Message.ReceiptCount", MessageNano.toByteArray(receiptCountRequest));
                packet = sendSync;
            }
        }
        if (packet != null) {
            try {
                return Arrays.asList(MessageNano.mergeFrom(new MessageProto.ReceiptCountResponse(), packet.getData()).counts);
            } catch (NullPointerException | InvalidProtocolBufferNanoException e) {
                LogHelper.logThrowable(e);
            }
        }
        return Collections.emptyList();
    }

    /**
     * An empty seq list, or one containing -1, means no seq filter. A beforeSeq <= 0 starts from 0
     * for local queries and from -1 for seq queries.
     */
    public final List<ImMessage> queryMessages(String target, int targetType, List<Integer> list, long beforeSeq, int count, Property[] properties, boolean newestFirst) {
        // queryLocalMessages passes the list [-1], so its calls always reach queryLocal through
        // one of the two plain branches.
        if (beforeSeq <= 0) {
            if (!CollectionUtils.isEmpty(list) && !list.contains(-1)) {
                return MessageStore.getInstance(this.subBiz).queryBySeqs(target, targetType, -1L, list, count, properties, newestFirst);
            }
            return MessageStore.getInstance(this.subBiz).queryLocal(target, targetType, 0L, count, newestFirst, properties);
        } else if (!CollectionUtils.isEmpty(list) && !list.contains(-1)) {
            return MessageStore.getInstance(this.subBiz).queryBySeqs(target, targetType, beforeSeq, list, count, properties, newestFirst);
        } else {
            return MessageStore.getInstance(this.subBiz).queryLocal(target, targetType, beforeSeq, count, newestFirst, properties);
        }
    }

    /**
     * Fetches up to count stored messages below beforeSeq with the default properties and the
     * newest-first flag set.
     */
    public final List<ImMessage> queryLocalMessages(String target, int targetType, long beforeSeq, int count) {
        return queryMessages(target, targetType, Collections.singletonList(-1), beforeSeq, count, MessageStore.DEFAULT_PROPERTIES, true);
    }

    /**
     * Asks the server to delete the given seqs and returns its packet. Target types other than 0,
     * 4 and 5 get a local packet with code 1004, and nothing is sent.
     */
    public Packet deleteMessages(String target, int targetType, List<Long> list) {
        String command;
        MessageProto.DeleteMessagesRequest deleteMessagesRequest = new MessageProto.DeleteMessagesRequest();
        if (targetType != 0) {
            if (targetType != 4) {
                if (targetType != 5) {
                    Packet packet = new Packet();
                    packet.setCode(1004);
                    packet.setMessage("targetType not support");
                    return packet;
                }
                deleteMessagesRequest.targetType = 5;
                command = "Message.Channel.Delete";
            } else {
                deleteMessagesRequest.targetType = 4;
                command = "Message.Group.Delete";
            }
        } else {
            deleteMessagesRequest.targetType = 0;
            command = "Message.Delete";
        }
        long[] jArr = new long[list.size()];
        for (int i2 = 0; i2 < jArr.length; i2++) {
            jArr[i2] = list.get(i2).longValue();
        }
        deleteMessagesRequest.target = target;
        deleteMessagesRequest.seqs = jArr;
        return KwaiSignalManager.getDispatcher(this.subBiz).sendSync(command, MessageNano.toByteArray(deleteMessagesRequest));
    }

    /**
     * Deletes the message found by clientSeq and returns false when none exists. Messages in state
     * 2 or 0, and replace messages, are only removed locally. For any other message the local row
     * is removed and then an emitter built from the message is subscribed on the IO scheduler,
     * with InsertMessagesConsumer handling items and ErrorLogger handling errors. The return value
     * is the local delete result, known before that asynchronous work finishes.
     */
    @SuppressLint({"CheckResult"})
    public final boolean deleteMessage(String target, int targetType, long clientSeq, boolean notify) throws MessageSDKException {
        ImMessage findByClientSeq = MessageStore.getInstance(this.subBiz).findByClientSeq(target, targetType, clientSeq);
        if (findByClientSeq == null) {
            return false;
        }
        int messageState = findByClientSeq.getMessageState();
        boolean z2 = true;
        if (messageState != 2 && messageState != 0) {
            z2 = false;
        }
        boolean replaceMsg = findByClientSeq.isReplaceMsg();
        if (z2 || replaceMsg) {
            LogHelper.infoTagged("MessageClient", "local delete: clientSeq=" + findByClientSeq.getClientSeq() + " seq=" + findByClientSeq.getSeq());
            return MessageStore.getInstance(this.subBiz).deleteLocal(target, findByClientSeq.getTargetType(), clientSeq, findByClientSeq.getSeq(), notify);
        }
        LogHelper.infoTagged("MessageClient", "real delete: clientSeq=" + findByClientSeq.getClientSeq() + " seq=" + findByClientSeq.getSeq());
        boolean deleteLocal = MessageStore.getInstance(this.subBiz).deleteLocal(target, findByClientSeq.getTargetType(), clientSeq, findByClientSeq.getSeq(), notify);
        Observable.create(new MessageDeliveryEmitter(this, clientSeq, target, targetType, findByClientSeq)).subscribeOn(AppSchedulers.IO).subscribe(new InsertMessagesConsumer(this, clientSeq, target, targetType), ErrorLogger.INSTANCE);
        return deleteLocal;
    }

    /**
     * A visible message takes the id and localSortSeq of the first stored match by seq, clientSeq,
     * target and sender, and replaces it; without a match nothing happens. An invisible message
     * updates the row found by seq and keeps that row's id and sender. If the stored row affected
     * unread, both copies get impactUnread -1, and notifyMessages is called with the stored copy
     * and 3. Errors on this path are logged, not thrown.
     */
    public final void upsertMessage(ImMessage message) {
        if (message.isVisible()) {
            List<ImMessage> findMatching = MessageStore.getInstance(this.subBiz).findMatching(message.getSeq(), message.getClientSeq(), message.getTarget(), message.getTargetType(), message.getSender());
            if (CollectionUtils.isEmpty(findMatching)) {
                return;
            }
            ImMessage message2 = findMatching.get(0);
            message.setId(message2.getId());
            message.setLocalSortSeq(message2.getLocalSortSeq());
            // The previous impactUnread is carried on the new message only when it differs from
            // the new value.
            if (message2.getImpactUnread() != message.getImpactUnread()) {
                message.setReplacedMsgImpactUnread(message2.getImpactUnread());
            }
            MessageStore.getInstance(this.subBiz).updateMessage(message);
            return;
        }
        MessageStore messageStore = MessageStore.getInstance(this.subBiz);
        Objects.requireNonNull(messageStore);
        try {
            ImMessage findBySeq = messageStore.findBySeq(message.getTarget(), message.getTargetType(), message.getSeq());
            if (findBySeq != null) {
                message.setId(findBySeq.getId());
                message.setSender(findBySeq.getSender());
                if (findBySeq.isImpactUnread()) {
                    message.setImpactUnread(-1);
                    findBySeq.setImpactUnread(-1);
                }
                DaoManager.getInstance(messageStore.subBiz).getMessageDao().update(message);
                messageStore.notifyMessages(Collections.singletonList(findBySeq), 3);
            }
        } catch (Exception e) {
            LogHelper.errorTaggedThrowable("KwaiMsgBiz", e);
        }
    }

    /**
     * Returns code 1 with no messages when maxSeq is 0 or less. It returns -1 with no messages
     * when the network is unavailable or no data comes back, and otherwise parses the response. A
     * count of 0 or less is sent as 10.
     */
    public MessagePage pullOldMessages(long minSeq, long maxSeq, int count, @NonNull String target, int targetType) {
        if (maxSeq <= 0) {
            return new MessagePage(1, Collections.emptyList());
        }
        if (!NetworkUtils.isNetworkAvailable(KwaiSignalManager.getInstance().getContext())) {
            return new MessagePage(-1, Collections.emptyList());
        }
        Packet sendPullOldRequest = sendPullOldRequest(minSeq, maxSeq, count <= 0 ? 10 : count, target, targetType);
        if (sendPullOldRequest != null && sendPullOldRequest.getData() != null) {
            return PullOldCodec.parseResponse(sendPullOldRequest, target, targetType, false);
        }
        return new MessagePage(-1, Collections.emptyList());
    }

    /**
     * Builds the pull-old packet with a command chosen by targetType. A blank target returns a
     * local 1004 packet before the request is built. The maxSeq check runs after logging, so
     * rejected calls still show up in the log.
     */
    public Packet sendPullOldRequest(long minSeq, long maxSeq, int count, @NonNull String target, int targetType) {
        Packet packet = new Packet();
        if (targetType != 0) {
            if (targetType != 4) {
                if (targetType == 5) {
                    packet.setCommand("Message.Channel.PullOld");
                }
            } else {
                packet.setCommand("Message.Group.PullOld");
            }
        } else {
            packet.setCommand("Message.PullOld");
        }
        if (StringUtils.isBlank(target)) {
            Packet packet2 = new Packet();
            packet2.setCode(1004);
            packet2.setMessage("target is empty");
            return packet2;
        }
        packet.setData(MessageNano.toByteArray(PullOldCodec.buildRequest(minSeq, maxSeq, count, target, targetType)));
        LogHelper.infoTagged("MessageClient", "sendPullOldWithResponse maxSeq=" + maxSeq + ", minSeq=" + minSeq + ", target=" + target + ", targetType=" + targetType + ", count=" + count);
        if (maxSeq <= 0) {
            Packet packet3 = new Packet();
            packet3.setCode(1004);
            packet3.setMessage("command is " + packet.getCommand() + "param maxSeq must >0");
            return packet3;
        }
        return KwaiSignalManager.getDispatcher(this.subBiz).sendSync(packet.getCommand(), packet.getData());
    }

    /**
     * Returns a 1004 result for a null target or an empty seq list; otherwise it sends a
     * synchronous find request and parses the packet. Type 4 uses the group command, type 5 the
     * channel command, and every other type, including 0, the plain one.
     */
    public ApiResult<MessageProto.FindMessagesResponse> findMessagesBySeq(MessageTarget messageTarget, List<Long> list) {
        if (messageTarget == null) {
            ApiResult<MessageProto.FindMessagesResponse> apiResult = new ApiResult<>(1004);
            apiResult.setErrorMessage("conversation is empty");
            return apiResult;
        } else if (CollectionUtils.isEmpty(list)) {
            ApiResult<MessageProto.FindMessagesResponse> apiResult2 = new ApiResult<>(1004);
            apiResult2.setErrorMessage("seqId list invalid");
            return apiResult2;
        } else {
            MessageProto.FindMessagesRequest findMessagesRequest = new MessageProto.FindMessagesRequest();
            // Streams are used only on API level N and above; older devices fill the same long
            // array with a loop.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                findMessagesRequest.seqs = list.stream().mapToLong(LongUnboxer.INSTANCE).toArray();
            } else {
                long[] jArr = new long[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    jArr[i] = list.get(i).longValue();
                }
                findMessagesRequest.seqs = jArr;
            }
            findMessagesRequest.target = messageTarget.getTarget();
            int targetType = messageTarget.getTargetType();
            String command = targetType != 4 ? targetType != 5 ? "Message.Find" : "Message.Channel.Find" : "Message.Group.Find";
            return parse(KwaiSignalManager.getDispatcher(this.subBiz).sendSync(command, MessageNano.toByteArray(findMessagesRequest)), MessageProto.FindMessagesResponse.class);
        }
    }
}
