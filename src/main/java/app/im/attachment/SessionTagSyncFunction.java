/*
 * Logs a SessionTagRequest, such as the one ConversationIdEmitter emits, then sends it as the
 * "Session.Tag.Sync" command and returns the client's result for a SessionTagResponse.
 */
package app.im.attachment;

import app.logging3.LogHelper;
import app.logging3.MethodTimer;
import app.rx.ThrowingFunction;
import app.session.SessionTagProto;

public final class SessionTagSyncFunction implements ThrowingFunction {
    public final SessionBizClient client;
    public final MethodTimer logger;

    @Override
    public final Object apply(Object obj) {
        SessionTagProto.SessionTagRequest request = (SessionTagProto.SessionTagRequest) obj;
        // The request is logged before it is sent, so the log step appears even if the request
        // fails.
        LogHelper.debug(this.logger.step("request: " + request));
        return this.client.signal.request("Session.Tag.Sync", request, SessionTagProto.SessionTagResponse.class);
    }

    public SessionTagSyncFunction(SessionBizClient sessionBizClient, MethodTimer methodTimer) {
        this.client = sessionBizClient;
        this.logger = methodTimer;
    }
}
