/*
 * Turns a list of chat messages into prepared, locally inserted messages for one conversation and
 * returns them through an RxJava Observable. Plain sends keep only messages in state 0 or 2.
 * Forwards, unless copyMode is set, build fresh copies addressed to this conversation with new
 * local ids. Each kept message is prepared and cached under the chat manager's lock, announced
 * through notifyMessageInserted, and appended to the shared sentMessages list. Later steps read
 * that list to record pending ids and, when ChatConfig is enabled, per-message seq rows. Failures
 * come back as Observable.error rather than being thrown.
 */
package chat.send;

import com.kwai.chat.sdk.logreport.utils.GsonUtil;

import general.GeneralOptions;

import support.RnHostContext;
import support.CrashReportCallback;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.rx.ThrowingFunction;

import bridge.BridgeInfo;

import group.GroupListener;

import data.ExpConfigManager;
import data.SeqDao;

import app.configsync.MessageClient;

import app.logging3.LogHelper;

import app.model4.Record;

import seq.SeqInfo;

import com.kwai.chat.sdk.client.MessageSDKException;
import model.ConversationSeqInfo;

import reminder.ReminderList;
import reminder.Reminder;

import com.kwai.imsdk.Conversation;
import com.kwai.imsdk.msg.ChatMessage;
import com.kwai.imsdk.internal.ChatManager;
import util.CollectionUtils;

import config.ChatConfig;
import app.presenter.IdGenerator;
import metrics.GroupMetrics;
import store.SeqStore;

/**
 * Holds the per-call inputs; apply casts its argument to a List, so an argument of any other type
 * fails with ClassCastException.
 */
public class ChatMessageSender implements ThrowingFunction {
    public final BridgeModuleSpec context;
    public final GeneralOptions callback;
    public final Conversation conversation;
    /**
     * With forward true and copyMode false, apply builds new copies instead of passing the
     * original messages through.
     */
    public final boolean forward;
    public final boolean copyMode;
    public final ChatManager chatManager;
    /**
     * Caller-supplied list that apply appends to and then returns; it can hold null entries when
     * prepareMessage returned null, so the later loops skip nulls.
     */
    public final List<ChatMessage> sentMessages;

    public ChatMessageSender(BridgeModuleSpec context, GeneralOptions callback, Conversation conversation, boolean forward, boolean copyMode, ChatManager chatManager, List<ChatMessage> sentMessages) {
        this.context = context;
        this.callback = callback;
        this.conversation = conversation;
        this.forward = forward;
        this.copyMode = copyMode;
        this.chatManager = chatManager;
        this.sentMessages = sentMessages;
    }

    @Override
    public Object apply(Object o) throws Exception {
        List<ChatMessage> messages = (List<ChatMessage>) o;
        int type = this.conversation.getTargetType();
        // Only target types 0, 4 and 5 are accepted; any other type ends the step with error code
        // 1009 before the list is looked at.
        if (type != 0 && type != 4 && type != 5) {
            return Observable.error(new MessageSDKException(1009, "not support conversation type"));
        }
        // An empty list also yields code 1009, with an empty message text.
        if (CollectionUtils.isEmpty(messages)) {
            return Observable.error(new MessageSDKException(1009, ""));
        }
        List<ChatMessage> messageList = new ArrayList<>();
        ExpConfigManager.init(this.context.appContext);
        // Forwarded copies take consecutive ids starting at this value: if nextLocalId returns 100
        // and three messages are forwarded, the copies get ids 100, 101 and 102.
        long gId = ExpConfigManager.nextLocalId();
        ConversationSeqInfo seqInfo = RnHostContext.get(this.context.appContext).getSeqInfo(this.conversation.getTarget(), this.conversation.getTargetType());
        // When no seq info is stored for the conversation, a fresh ConversationSeqInfo is used, so
        // maxSeq comes from its default.
        if (seqInfo == null) {
            seqInfo = new ConversationSeqInfo(this.conversation.getTarget(), this.conversation.getTargetType());
        }
        long maxSeq = seqInfo.getMaxSeq();
        for (ChatMessage message : messages) {
            // Plain sends and copy-mode forwards reuse the original objects, keeping only those in
            // message state 2 or 0; messages in any other state are dropped without an error.
            if (!this.forward || this.copyMode) {
                if (message.getMessageState() == 2 || message.getMessageState() == 0) {
                    messageList.add(message);
                }
            } else {
                // Only gId advances per copy, since gId takes gId2 at the end of the branch; each
                // copy's seq and local sort seq are maxSeq + 1.
                long gId2 = gId + 1;
                long maxSeq2 = maxSeq + 1;
                ChatMessage newMessage = new ChatMessage(gId);
                newMessage.setSender(GroupListener.currentUserId());
                newMessage.setSeq(maxSeq2);
                // The client seq mirrors the new local id, and the pending-id map filled below is
                // keyed by client seq.
                newMessage.setClientSeq(newMessage.getId());
                newMessage.setMsgType(message.getMsgType());
                newMessage.setReadStatus(0);
                newMessage.setOutboundStatus(2);
                newMessage.setImpactUnread(0);
                newMessage.setText(message.getText());
                newMessage.setUnknownTips(message.getUnknownTips());
                newMessage.setContentBytes(message.getContentBytes());
                newMessage.setTargetType(message.getTargetType());
                newMessage.setTarget(message.getTarget());
                newMessage.setSentTime(System.currentTimeMillis());
                newMessage.setCreateTime(System.currentTimeMillis());
                newMessage.setLocalSortSeq(maxSeq2);
                newMessage.setExtra(message.getExtra());
                newMessage.setLocalExtra(message.getLocalExtra());
                newMessage.setForward(true);
                newMessage.setReceiptRequired(message.receiptRequired() ? 1 : 0);
                newMessage.setNotCreateSession(message.getNotCreateSession());
                // The target fields are set after convert, so the copy is addressed to this
                // conversation whatever target the source had; the forward flag is set again on
                // the converted object.
                ChatMessage changedMessage = BridgeInfo.convert(newMessage);
                changedMessage.setForward(true);
                changedMessage.setTargetType(this.conversation.getTargetType());
                changedMessage.setTarget(this.conversation.getTarget());
                changedMessage.setCategoryId(this.conversation.getCategoryId());
                messageList.add(changedMessage);
                gId = gId2;
            }
        }
        // Messages go through prepare and notify one at a time; the first Throwable from notify or
        // add stops the loop with Observable.error, and earlier messages stay in sentMessages.
        Iterator<ChatMessage> it = messageList.iterator();
        while (it.hasNext()) {
            ChatMessage chatMessage = it.next();
            ChatManager chatManager = this.chatManager;
            chatMessage.beforeInsert(chatManager.context);
            ChatMessage param;
            // Reminder setup, seq, sender, search content, preparing and caching all happen as one
            // unit under chatManager.lock.
            synchronized (chatManager.lock) {
                // A message that needs a receipt gets a type 4 reminder appended, and the reminder
                // list is created first when it is null.
                if (chatMessage.receiptRequired()) {
                    if (chatMessage.getReminders() == null) {
                        chatMessage.setReminders(new ReminderList());
                    }
                    Reminder reminder = new Reminder();
                    reminder.type = 4;
                    chatMessage.getReminders().items.add(reminder);
                }
                // Messages with outbound status 2 get this fixed seq before they are prepared.
                if (2 == chatMessage.getOutboundStatus()) {
                    chatMessage.setSeq(-2147389650L);
                }
                chatMessage.setSender(GroupListener.currentSender());
                if (chatMessage.generateFtsRowId()) {
                    chatMessage.setSearchableContent(CrashReportCallback.buildSearchableContent(chatMessage));
                }
                MessageClient client = MessageClient.getInstance(chatManager.context);
                // prepareMessage returns the message used from here on; only a non-null result is
                // cached, but a null result still reaches notifyMessageInserted and sentMessages.
                param = (ChatMessage) client.prepareMessage(chatMessage, true);
                LogHelper.debugTagged("KwaiChatManager", "after insert:" + chatMessage.getText());
                if (param != null) {
                    chatManager.messageCache.put(param, true, false);
                }
            }
            try {
                this.chatManager.notifyMessageInserted(param);
                this.sentMessages.add(param);
            } catch (Throwable e) {
                return Observable.error(e);
            }
        }
        // For each non-null sent message, GroupMetrics.pendingIds gets an entry from its client
        // seq to a fresh id from IdGenerator.
        for (ChatMessage message2 : this.sentMessages) {
            if (message2 == null) {
                continue;
            }
            GroupMetrics metrics = GroupMetrics.getInstance(this.context.appContext);
            long clientSeq = message2.getClientSeq();
            long uuid = IdGenerator.nextId();
            metrics.pendingIds.put(clientSeq, Long.valueOf(uuid));
        }
        // When ChatConfig is enabled, one SeqInfo row is built per non-null sent message and all
        // rows go to a single save call; a null target skips this step.
        if (ChatConfig.get().isEnabled()) {
            SeqStore store = SeqStore.get(this.context.appContext);
            List<ChatMessage> msgs = this.sentMessages;
            String conversationId = this.conversation.getTarget();
            int conversationType = this.conversation.getTargetType();
            Objects.requireNonNull(store);
            if (!(msgs == null || conversationId == null)) {
                Iterator<ChatMessage> it2 = msgs.iterator();
                List<SeqInfo> infos = new ArrayList<>();
                while (it2.hasNext()) {
                    ChatMessage message3 = it2.next();
                    if (message3 != null) {
                        // The record's JSON is the lookup key, combining client seq, conversation
                        // target and target type, so the same message in the same conversation
                        // produces the same key.
                        Record record = new Record();
                        record.timestamp = message3.getClientSeq();
                        record.name = conversationId;
                        record.size = conversationType;
                        String recordJson = GsonUtil.toJson(record);
                        SeqInfo dbInfo = null;
                        try {
                            // blockingFirst waits for the DAO's first result on the calling
                            // thread; if the query fails, the error is logged and a new row is
                            // used.
                            SeqInfo info = SeqDao.getInstance(store.context).query(1, recordJson).blockingFirst();
                            try {
                                // A found row whose seq is not -1 is reused with its count raised
                                // by one; a seq of -1 leaves dbInfo null, so a new row is built.
                                if (info.getSeq() != -1) {
                                    info.setCount(info.getCount() + 1);
                                    dbInfo = info;
                                }
                            } catch (Exception e3) {
                                // If reading the fetched row throws, the row is still kept as it
                                // is.
                                dbInfo = info;
                                LogHelper.logThrowable(e3);
                            }
                        } catch (Exception e2) {
                            LogHelper.logThrowable(e2);
                        }
                        // New rows are built from 1, the JSON key, 0 and the current time.
                        if (dbInfo == null) {
                            dbInfo = new SeqInfo(1, recordJson, 0, System.currentTimeMillis(), null);
                        }
                        infos.add(dbInfo);
                    }
                }
                SeqDao.getInstance(store.context).save(infos);
            }
        }
        // Returns the whole shared list, including any entries it held before this call and any
        // null results.
        return Observable.just(this.sentMessages);
    }
}
