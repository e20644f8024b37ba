/*
 * Success branch after a session create returns a SessionInfo. It logs the status, unread count,
 * max seq and update time as a timer step, and reports a successful create-session metric. The
 * record is then converted by ConversationConvertFunction and passed on to
 * ConversationResultFunction. CreateErrorFunction takes the matching failure branch.
 */
package app.configsync;

import io.reactivex.functions.Function;

import io.reactivex.Observable;

import app.logging3.LogHelper;
import app.logging3.MethodTimer;
import com.kwai.imsdk.Conversation;
import metrics.GroupMetrics;
import search.trace.proto.TraceProto;

import java.util.Objects;

public final class CreateSuccessFunction implements Function {
    public final MessageClient client;
    public final MethodTimer logger;
    public final Conversation request;
    public final long startTimeMs;
    public final boolean syncAll;

    public CreateSuccessFunction(MessageClient messageClient, MethodTimer methodTimer, Conversation conversation, long startTimeMs, boolean syncAll) {
        this.client = messageClient;
        this.logger = methodTimer;
        this.request = conversation;
        this.startTimeMs = startTimeMs;
        this.syncAll = syncAll;
    }

    @Override
    public final Object apply(Object obj) {
        MessageClient messageClient = this.client;
        MethodTimer methodTimer = this.logger;
        Conversation conversation = this.request;
        long startTimeMs = this.startTimeMs;
        boolean syncAll = this.syncAll;
        TraceProto.SessionInfo sessionInfo = (TraceProto.SessionInfo) obj;
        Objects.requireNonNull(messageClient);
        StringBuilder sb = new StringBuilder();
        sb.append("create success ");
        sb.append(sessionInfo.status);
        sb.append(", ");
        sb.append(sessionInfo.unreadCount);
        sb.append(", ");
        sb.append(sessionInfo.maxSeq);
        sb.append(", ");
        TraceProto.IntLongMessage intLongMessage = sessionInfo.updateTime;
        // updateTime can be absent, in which case the log shows null instead of failing.
        sb.append(intLongMessage != null ? Long.valueOf(intLongMessage.time) : null);
        LogHelper.info(methodTimer.step(sb.toString()));
        // The second argument 1 marks success, while CreateErrorFunction passes 0.
        GroupMetrics.getInstance(messageClient.subBiz).reportCreateSession(1, 1, conversation.getTargetType(), 0, startTimeMs);
        // Both downstream steps receive the inverted syncAll. With syncAll false, the server draft
        // is copied onto the conversation; with syncAll true, it is not.
        return Observable.just(sessionInfo).flatMap(new ConversationConvertFunction(messageClient, conversation, !syncAll)).flatMap(new ConversationResultFunction(messageClient, !syncAll));
    }
}
