// Stands in for the Kwai IM SDK's codec of the pull-old-messages call: builds the request and turns the answer into a page of messages.
package sync;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.kwai.imsdk.msg.ImMessage;

import java.util.ArrayList;
import java.util.List;

import net2.Packet;
import result.MessagePage;
import search.trace.proto.MessageProto;

public class PullOldCodec {
    public static MessageProto.PullOldRequest buildRequest(long minSeq, long maxSeq, int count, String target, int targetType) {
        MessageProto.PullOldRequest request = new MessageProto.PullOldRequest();
        request.minSeq = minSeq;
        request.maxSeq = maxSeq;
        request.count = count;
        request.target = target;
        request.targetType = targetType;
        return request;
    }

    public static MessagePage parseResponse(Packet packet, String target, int targetType, boolean invisible) {
        if (packet.getErrorCode() != 0) {
            return new MessagePage(-packet.getErrorCode(), new ArrayList<>());
        }
        MessageProto.PullOldResponse response;
        try {
            response = MessageNano.mergeFrom(new MessageProto.PullOldResponse(), packet.getData());
        } catch (InvalidProtocolBufferNanoException e) {
            return new MessagePage(-1, new ArrayList<>());
        }
        List<ImMessage> messages = new ArrayList<>();
        for (MessageProto.Message proto : response.messages) {
            ImMessage message = new ImMessage(targetType, target);
            message.setSeq(proto.seq);
            message.setClientSeq(proto.clientSeq);
            message.setSender(proto.fromUser);
            message.setSentTime(proto.timestamp);
            message.setInvisibleMsg(invisible);
            messages.add(message);
        }
        return new MessagePage(0, messages, response.minSeq);
    }
}
