/*
 * Emits one SyncRequest carrying the message's chat target and the given id, then completes;
 * SyncRequestFunction sends this request type.
 */
package app.im.attachment;

import io.reactivex.ObservableOnSubscribe;

import io.reactivex.ObservableEmitter;
import com.kwai.imsdk.msg.ImMessage;
import search.trace.proto.AttachmentProto;

public final class TargetSyncEmitter implements ObservableOnSubscribe {
    public final ImMessage message;
    public final String id;

    public TargetSyncEmitter(ImMessage imMessage, String id) {
        this.message = imMessage;
        this.id = id;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        AttachmentProto.SyncRequest request = new AttachmentProto.SyncRequest();
        AttachmentProto.ChatTarget target = new AttachmentProto.ChatTarget();
        target.targetId = this.message.getTarget();
        target.targetType = this.message.getTargetType();
        request.target = target;
        // The id is copied without checks, so a null id is emitted as is.
        request.id = this.id;
        emitter.onNext(request);
        emitter.onComplete();
    }
}
