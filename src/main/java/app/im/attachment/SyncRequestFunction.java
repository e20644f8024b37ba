/*
 * Sends a SyncRequest, as built by TargetSyncEmitter, through the attachment client, choosing the
 * sync command from the message's target type and logging the request as a timer step first.
 */
package app.im.attachment;

import app.logging3.LogHelper;
import app.logging3.MethodTimer;
import app.rx.ThrowingFunction;
import com.kwai.imsdk.msg.ImMessage;
import search.trace.proto.AttachmentProto;

public final class SyncRequestFunction implements ThrowingFunction {
    public final AttachmentBizClient client;
    public final ImMessage message;
    public final MethodTimer logger;

    @Override
    public final Object apply(Object obj) {
        AttachmentProto.SyncRequest request = (AttachmentProto.SyncRequest) obj;
        int targetType = this.message.getTargetType();
        // Target type 4 uses the group command, 0 the plain one; any other type gets an empty command
        String command = targetType != 0 ? targetType != 4 ? "" : "Message.Group.Attachment.Sync" : "Message.Attachment.Sync";
        LogHelper.debug(this.logger.step("request: " + request));
        // The command comes from this function's message, not from the request's target field, so
        // the two can disagree if they were built from different messages.
        return this.client.signal.request(command, request, AttachmentProto.SyncResponse.class);
    }

    public SyncRequestFunction(AttachmentBizClient attachmentBizClient, ImMessage imMessage, MethodTimer methodTimer) {
        this.client = attachmentBizClient;
        this.message = imMessage;
        this.logger = methodTimer;
    }
}
