package im.convert;

import com.kwai.imsdk.msg.ImMessage;

import im.attachment.ImAttachment;
import search.trace.proto.AttachmentProto;

public final class AttachmentConverter {
    /**
     * Returns null for a missing attachment, so callers drop it.
     */
    public static ImAttachment convert(ImMessage message, AttachmentProto.Attachment attachment) {
        if (message == null || attachment == null) {
            return null;
        }
        return new ImAttachment(message, attachment);
    }
}
