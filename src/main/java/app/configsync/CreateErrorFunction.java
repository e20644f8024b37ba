/*
 * Failure branch of session creation. It logs the throwable through the method timer, reports a
 * failed create-session metric, and returns whatever MessageClient.createConversation yields for
 * the same conversation and syncAll flag.
 */
package app.configsync;

import io.reactivex.functions.Function;

import app.logging3.LogHelper;
import app.logging3.MethodTimer;
import com.kwai.chat.sdk.client.MessageException;
import com.kwai.imsdk.Conversation;
import metrics.GroupMetrics;

import java.util.Objects;

public final class CreateErrorFunction implements Function {
    public final MessageClient client;
    public final MethodTimer logger;
    public final Conversation request;
    public final long startTimeMs;
    public final boolean syncAll;

    public CreateErrorFunction(MessageClient messageClient, MethodTimer methodTimer, Conversation conversation, long startTimeMs, boolean syncAll) {
        this.client = messageClient;
        this.logger = methodTimer;
        this.request = conversation;
        this.startTimeMs = startTimeMs;
        this.syncAll = syncAll;
    }

    @Override
    public final Object apply(Object obj) throws MessageException {
        MessageClient messageClient = this.client;
        MethodTimer methodTimer = this.logger;
        Conversation conversation = this.request;
        long startTimeMs = this.startTimeMs;
        boolean syncAll = this.syncAll;
        Throwable th = (Throwable) obj;
        Objects.requireNonNull(messageClient);
        LogHelper.error(methodTimer.error(th));
        // The second argument 0 marks a failed attempt, while CreateSuccessFunction passes 1 in
        // the same position.
        GroupMetrics.getInstance(messageClient.subBiz).reportCreateSession(1, 0, conversation.getTargetType(), 0, startTimeMs);
        return messageClient.createConversation(conversation, syncAll);
    }
}
