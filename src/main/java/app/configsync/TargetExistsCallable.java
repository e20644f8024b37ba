/*
 * Callable that looks up the target's id and type in the owner's ConversationStore. It returns
 * true when no matching conversation is found and false when one exists.
 */
package app.configsync;

import base.MessageTarget;

import java.util.concurrent.Callable;

import storage.ConversationStore;
import app.imclient.ResponseParser;

public final class TargetExistsCallable implements Callable {
    public final MessageClient owner;
    public final MessageTarget request;

    @Override
    public final Object call() {
        ResponseParser client = this.owner;
        MessageTarget target = this.request;
        return ConversationStore.getInstance(client.subBiz).find(target.getTarget(), target.getTargetType()) == null;
    }

    public TargetExistsCallable(MessageClient owner, MessageTarget request) {

        this.owner = owner;
        this.request = request;
    }

}
