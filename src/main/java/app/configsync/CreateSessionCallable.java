/*
 * Performs the blocking Session.Create request for one chat target. It builds a
 * SessionCreateRequest holding the target id and type, sends it synchronously through the signal
 * dispatcher of the client's subBiz, and parses the reply as a SessionCreateResponse. The work
 * runs on whichever thread subscribes to the Observable.fromCallable that wraps it.
 */
package app.configsync;

import com.google.protobuf.nano.MessageNano;
import com.kwai.chat.sdk.signal.KwaiSignalManager;
import app.imclient.ResponseParser;
import search.trace.proto.TraceProto;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CreateSessionCallable implements Callable {
    public final MessageClient client;
    public final String targetId;
    public final int targetType;

    public CreateSessionCallable(MessageClient client, String targetId, int targetType) {
        this.client = client;
        this.targetId = targetId;
        this.targetType = targetType;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        MessageClient client = this.client;
        String targetId = this.targetId;
        int targetType = this.targetType;
        Objects.requireNonNull(client);
        TraceProto.SessionCreateRequest request = new TraceProto.SessionCreateRequest();
        TraceProto.ChatTarget target = new TraceProto.ChatTarget();
        target.targetId = targetId;
        target.targetType = targetType;
        request.target = target;
        // sendSync blocks the calling thread, and CreateSessionFunction bounds the wait with a 10
        // second timeout.
        return ResponseParser.parseResponse(KwaiSignalManager.getDispatcher(client.subBiz).sendSync("Session.Create", MessageNano.toByteArray(request)), TraceProto.SessionCreateResponse.class);
    }
}
