/*
 * Emits exactly one RangeGetRequest and then completes. The chat target comes from the message,
 * and the sequence window and count come from the constructor; RangeGetFunction sends this request
 * type.
 */
package app.im.attachment;

import io.reactivex.ObservableOnSubscribe;

import io.reactivex.ObservableEmitter;
import com.kwai.imsdk.msg.ImMessage;
import search.trace.proto.AttachmentProto;

public final class TargetRangeEmitter implements ObservableOnSubscribe {
    public final ImMessage message;
    public final long minSeq;
    public final long maxSeq;
    public final int count;

    public TargetRangeEmitter(ImMessage imMessage, long minSeq, long maxSeq, int count) {
        this.message = imMessage;
        this.minSeq = minSeq;
        this.maxSeq = maxSeq;
        this.count = count;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // A new request is built on each subscription, so subscribing again emits a new object
        // with the message's current target.
        AttachmentProto.RangeGetRequest request = new AttachmentProto.RangeGetRequest();
        AttachmentProto.ChatTarget target = new AttachmentProto.ChatTarget();
        target.targetId = this.message.getTarget();
        target.targetType = this.message.getTargetType();
        request.target = target;
        // Bounds and count are copied without checks, so reversed bounds or a zero or negative
        // count are sent as given.
        request.minSeq = this.minSeq;
        request.maxSeq = this.maxSeq;
        request.count = this.count;
        emitter.onNext(request);
        emitter.onComplete();
    }
}
