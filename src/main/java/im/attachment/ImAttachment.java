package im.attachment;

import com.kwai.imsdk.msg.ImMessage;

import search.trace.proto.AttachmentProto;

/**
 * One attachment of a message, as the attachment range request returned it.
 */
public class ImAttachment {
    public final ImMessage message;
    public final AttachmentProto.Attachment attachment;

    public ImAttachment(ImMessage message, AttachmentProto.Attachment attachment) {
        this.message = message;
        this.attachment = attachment;
    }
}
