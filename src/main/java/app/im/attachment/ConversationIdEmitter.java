/*
 * Emits exactly one SessionTagRequest whose session identifier comes from the stored id string,
 * then completes; SessionTagSyncFunction takes this request type.
 */
package app.im.attachment;

import io.reactivex.ObservableOnSubscribe;

import android.text.TextUtils;

import io.reactivex.ObservableEmitter;
import app.session.SessionTagProto;
import search.trace.proto.TraceProto;

public final class ConversationIdEmitter implements ObservableOnSubscribe {
    public final String sessionId;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Session text that is not a number, such as "abc", makes Long.parseLong throw before
        // anything is emitted.
        SessionTagProto.SessionTagRequest request = new SessionTagProto.SessionTagRequest();
        // An empty session id is sent as 0
        (request.session = new TraceProto.Identifier()).id = TextUtils.isEmpty(this.sessionId) ? 0L : Long.parseLong(this.sessionId);
        emitter.onNext(request);
        emitter.onComplete();
    }

    public ConversationIdEmitter(String sessionId) {
        this.sessionId = sessionId;
    }
}
