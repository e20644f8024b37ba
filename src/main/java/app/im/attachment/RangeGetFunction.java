/*
 * Sends a range-get request over the attachment client's signal channel and returns whatever
 * signal.request returns for a RangeGetResponse.
 */
package app.im.attachment;

import app.rx.ThrowingFunction;
import com.kwai.imsdk.msg.ImMessage;
import search.trace.proto.AttachmentProto;

public final class RangeGetFunction implements ThrowingFunction {
    public final AttachmentBizClient client;
    public final ImMessage message;

    @Override
    public final Object apply(Object obj) {
        // The target type is read from this function's message, not from the request's own target,
        // so both should come from the same message.
        AttachmentProto.RangeGetRequest request = (AttachmentProto.RangeGetRequest) obj;
        int targetType = this.message.getTargetType();
        // Target type 4 uses the group command, 0 the plain one; any other type gets an empty command
        String command = targetType != 0 ? targetType != 4 ? "" : "Message.Group.Attachment.RangeGet"
                : "Message.Attachment.RangeGet";
        return this.client.signal.request(command, request, AttachmentProto.RangeGetResponse.class);
    }

    public RangeGetFunction(AttachmentBizClient attachmentBizClient, ImMessage imMessage) {
        this.client = attachmentBizClient;
        this.message = imMessage;
    }
}
