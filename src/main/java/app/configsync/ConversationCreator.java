/*
 * Decides, for each Boolean handed to it in an Rx flatMap, how a conversation is created. A false
 * value, or a true one while checkStatus is set and the settings exist but are not valid, goes to
 * MessageClient.createConversation, and the result is wrapped in a one-item Observable. With null
 * settings the server path is still taken. The server path normalizes the target and passes it
 * through a target-id check, session creation and a success step. Any error becomes a value
 * through the error step, so the returned Observable completes instead of failing.
 */
package app.configsync;

import app.logging3.LogHelper;
import app.logging3.MethodTimer;
import com.kwai.chat.sdk.client.MessageException;
import com.kwai.imsdk.Conversation;
import com.kwai.imsdk.internal.ImContext;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import util.text2.StringUtils;
import timing.Clock;

import java.util.Objects;

public final class ConversationCreator implements Function {

    public final MessageClient client;

    public final boolean checkStatus;

    public final MethodTimer trace;

    public final Conversation conversation;

    public ConversationCreator(MessageClient messageClient, boolean checkStatus, MethodTimer methodTimer, Conversation conversation) {
        this.client = messageClient;
        this.checkStatus = checkStatus;
        this.trace = methodTimer;
        this.conversation = conversation;
    }

    @Override
    public final Object apply(Object obj) throws MessageException {
        MessageClient messageClient = this.client;
        boolean checkStatus = this.checkStatus;
        MethodTimer methodTimer = this.trace;
        Conversation conversation = this.conversation;
        // The value comes from the check callable in createConversationRx; a null here would throw
        // on unboxing.
        Boolean needServer = (Boolean) obj;
        Objects.requireNonNull(messageClient);
        // Create locally unless the server path is requested and the current settings allow it
        if (!needServer.booleanValue() || (checkStatus && ImContext.getInstance().getSettings() != null && !ImContext.getInstance().getSettings().valid)) {
            LogHelper.debug(methodTimer.step("createConversation conversation: " + conversation));
            return Observable.just(messageClient.createConversation(conversation, checkStatus));
        }
        LogHelper.debug(methodTimer.step("createConversationFromServer conversation: " + conversation));
        // The start time and the new timer are passed to both the success and the error step, so
        // both measure from this point.
        final long startTimestampInMs = Clock.nowMillis();
        final MethodTimer trace = new MethodTimer("MessageClientcreateConversationFromServer");
        return Observable.just(StringUtils.normalize(conversation.getTarget())).flatMap(new TargetIdCheckFunction(conversation)).flatMap(new CreateSessionFunction(messageClient, conversation)).flatMap(new CreateSuccessFunction(messageClient, trace, conversation, startTimestampInMs, checkStatus)).onErrorReturn(new CreateErrorFunction(messageClient, trace, conversation, startTimestampInMs, checkStatus));
    }
}
