/*
 * Converts a RangeGetResponse into a list of ImAttachment objects for the held message, then logs
 * the resulting count as a method timer step. It expects the response type that RangeGetFunction
 * requests.
 */
package app.im.attachment;

import app.logging3.LogHelper;
import app.logging3.MethodTimer;
import app.rx.ThrowingFunction;
import com.kwai.imsdk.msg.ImMessage;
import com.kwai.imsdk.internal.util.ArrayUtils;
import im.attachment.ImAttachment;
import im.convert.AttachmentConverter;
import search.trace.proto.AttachmentProto;

import java.util.ArrayList;

public final class AttachmentListMapper implements ThrowingFunction {
    public final ImMessage message;
    public final MethodTimer logger;

    @Override
    public final Object apply(Object obj) {
        AttachmentProto.RangeGetResponse response = (AttachmentProto.RangeGetResponse) obj;
        ArrayList list;
        // When isEmpty reports no attachments, an empty list is returned and no log step is
        // written.
        if (ArrayUtils.isEmpty(response.attachments)) {
            list = new ArrayList<>();
        } else {
            // The list is sized to the array length but can end up shorter: 5 entries with 2 that
            // fail to convert give a list of 3.
            list = new ArrayList<>(response.attachments.length);
            AttachmentProto.Attachment[] attachments = response.attachments;
            for (AttachmentProto.Attachment item : attachments) {
                // Entries that cannot be converted are skipped
                ImAttachment attachment = AttachmentConverter.convert(this.message, item);
                if (attachment != null) {
                    list.add(attachment);
                }
            }
            // The count is appended with no separator, so a list of 3 logs "attachmentList3".
            LogHelper.debug(this.logger.step("attachmentList" + list.size()));
        }
        return list;
    }

    public AttachmentListMapper(ImMessage imMessage, MethodTimer methodTimer) {
        this.message = imMessage;
        this.logger = methodTimer;
    }
}
