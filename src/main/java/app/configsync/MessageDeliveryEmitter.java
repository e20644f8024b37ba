/*
 * ObservableOnSubscribe that handles one message when subscribed. It first marks the message's seq
 * in the owner's MessageSeqStore with the value 2. It then emits the result of deleting that
 * message through the owner client, and completes.
 */
package app.configsync;

import io.reactivex.ObservableEmitter;

import com.kwai.imsdk.msg.KwaiMsg;

import java.util.Collections;

import app.im.db.MessageSeqStore;

import io.reactivex.ObservableOnSubscribe;

public final class MessageDeliveryEmitter implements ObservableOnSubscribe {
    public final MessageClient owner;
    public final long seq;
    public final String conversationId;
    public final int msgClientId;
    public final KwaiMsg message;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        MessageClient owner = this.owner;

        // Marking runs before the delete, so the stored seq state changes even if the delete then
        // throws. RxJava delivers an exception thrown here to the subscriber as onError.
        MessageSeqStore.getInstance(owner.subBiz).markSeqs(Collections.singletonList(this.seq), this.conversationId, this.msgClientId, 2);
        // Exactly one item is emitted before onComplete.
        emitter.onNext(owner.deleteMessages(this.conversationId, this.msgClientId, Collections.singletonList(this.message.getSeq())));
        emitter.onComplete();
    }

    public MessageDeliveryEmitter(MessageClient owner, long seq, String conversationId, int msgClientId, KwaiMsg message) {
        this.owner = owner;
        this.seq = seq;
        this.conversationId = conversationId;
        this.msgClientId = msgClientId;
        this.message = message;
    }

}
