// Stands in for the Kwai IM SDK's factory of messages from their protos.
package factory;

import com.kwai.imsdk.msg.KwaiMessage;

import search.trace.proto.TraceProto;

public class TraceMessageFactory {
    public static KwaiMessage create(String subBiz, TraceProto.TraceItem item, String target, int targetType) {
        KwaiMessage message = new KwaiMessage(targetType, target);
        message.setSubBiz(subBiz);
        message.setSeq(item.seq);
        message.setClientSeq(item.clientSeq);
        message.setSender(item.fromUser);
        message.setSentTime(item.timestamp);
        message.setMsgType(item.contentType);
        message.setContentBytes(item.content);
        message.setCategory(item.category);
        message.setInvisibleMsg(item.invisible);
        message.handleContent(item.content);
        return message;
    }
}
