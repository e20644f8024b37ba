/*
 * Turns a server session record into a Conversation plus its decoded messages, for use inside an
 * RxJava flatMap. apply decodes each trace item into an ImMessage, picks the newest message
 * between the decoded batch and the newest locally stored one, copies the session fields onto the
 * captured Conversation, and emits a ConversationMessages holder. The Conversation given to the
 * constructor is changed in place and returned inside the result, so callers see the updated
 * fields on their own object.
 */
package app.configsync;

import io.reactivex.functions.Function;

import io.reactivex.Observable;

import app.logging3.LogHelper;
import com.kwai.imsdk.Conversation;
import com.kwai.imsdk.msg.ImMessage;
import dao.MessageDao;
import im.message.ProtoToMessageFunction;
import app.imclient.ResponseParser;
import response.ImException;
import search.trace.proto.TraceProto;
import support.MessageSummaryHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ConversationConvertFunction implements Function {
    public final MessageClient client;
    public final Conversation request;
    /**
     * When true, the server record's draft also overwrites the conversation's draft; when false,
     * the draft is left as it was.
     */
    public final boolean syncAll;

    public ConversationConvertFunction(MessageClient messageClient, Conversation conversation, boolean syncAll) {
        this.client = messageClient;
        this.request = conversation;
        this.syncAll = syncAll;
    }

    @Override
    public final Object apply(Object obj) {
        ResponseParser client = this.client;
        Conversation conversation = this.request;
        boolean syncAll = this.syncAll;
        TraceProto.SessionInfo sessionInfo = (TraceProto.SessionInfo) obj;
        Objects.requireNonNull(client);
        MessageClient.ConversationMessages conversationMessages = new MessageClient.ConversationMessages(null);
        TraceProto.TraceItem[] protoMessages = sessionInfo.messages;
        // Capacity follows the server batch size. A null array gives an empty list, which is still
        // stored on the result.
        ArrayList<ImMessage> arrayList = new ArrayList<>(protoMessages != null ? protoMessages.length : 0);
        ProtoToMessageFunction protoToMessageFunction = new ProtoToMessageFunction(client.subBiz, conversation.getTarget(), conversation.getTargetType());
        if (protoMessages != null && protoMessages.length > 0) {
            for (int i = 0; i < protoMessages.length; i++) {
                // A message that fails to decode is logged and skipped, so one bad item does not
                // abort the conversion; the list can end up shorter than the input array.
                try {
                    arrayList.add(protoToMessageFunction.apply(protoMessages[i]));
                } catch (Exception e) {
                    LogHelper.printStackTrace(e);
                }
            }
        }
        conversationMessages.messages = arrayList;
        try {
            // Only the single latest stored message (limit 1) for this target is fetched.
            List<ImMessage> localMessages = MessageDao.getInstance(client.subBiz).queryLatestMessages(conversation.getTarget(), conversation.getTargetType(), 1);
            ImMessage lastMessage = null;
            if (!util.CollectionUtils.isEmpty(arrayList)) {
                // The last decoded element is the starting candidate for the newest message.
                lastMessage = arrayList.get(arrayList.size() - 1);
            }
            if (!util.CollectionUtils.isEmpty(localMessages)) {
                Iterator<ImMessage> it = localMessages.iterator();
                // A local message replaces the candidate when there is no candidate yet or its seq
                // is strictly higher. Example: server last seq 40 and local seq 42 picks the local
                // message; local seq 40 keeps the server message. A null local entry is taken only
                // when there is no candidate.
                while (it.hasNext()) {
                    ImMessage next = it.next();
                    // keep the message with the highest seq
                    if (lastMessage != null && (next == null || next.getSeq() <= lastMessage.getSeq())) {
                        continue;
                    }
                    lastMessage = next;
                }
            }
            conversation.setUnreadCount(sessionInfo.unreadCount);
            conversation.setCategory(sessionInfo.category);
            conversation.mute = sessionInfo.mute ? 1 : 0;
            conversation.setPriority(sessionInfo.priority);
            conversation.setTargetReadSeqId(sessionInfo.targetReadSeqId);
            conversation.setJumpCategory(sessionInfo.jumpCategory);
            conversation.setMarkUnread(sessionInfo.markUnread);
            if (syncAll) {
                conversation.setDraft(sessionInfo.draft);
            }
            // An invisible candidate, or no candidate at all, leaves the existing last-content
            // summary unchanged.
            if (lastMessage != null && !lastMessage.getInvisibleInConversationList()) {
                conversation.setLastContent(MessageSummaryHelper.getSummary(lastMessage));
            }
            conversationMessages.conversation = conversation;
            return Observable.just(conversationMessages);
        } catch (Exception e2) {
            return Observable.error(new ImException(1005, "convert conversation error"));
        }
    }
}
