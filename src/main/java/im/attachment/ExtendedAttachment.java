/*
 * An attachment that adds a TraceProto.Group and a list of AttachmentEntry items. Both
 * constructors start the list empty rather than null, so callers can add entries at once.
 */
package im.attachment;

import java.util.ArrayList;
import java.util.List;

import search.trace.proto.TraceProto;

public class ExtendedAttachment extends KwaiIMAttachment {
    public TraceProto.Group extra;
    public List<AttachmentEntry> entries = new ArrayList<>();

    public ExtendedAttachment() {
    }

    public ExtendedAttachment(int targetType, String target, long messageId, int type) {
        super(targetType, target, messageId, type);
    }
}
