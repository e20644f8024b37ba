/*
 * Answers a group join request with a blocking call. The group id, member type, sequence, message
 * and verify flag go into a join request ack request. It is sent with a 10000 ms timeout, and the
 * reply is parsed into a join request ack response. Any exception while encoding or sending
 * becomes the group client's error packet, so parsing always gets a packet.
 */
package group.rpc;

import app.configsync.GroupClient;
import app.proto.GroupProto;
import app.imclient.ResponseParser;
import util.text2.StringUtils;
import com.google.protobuf.nano.MessageNano;
import com.kwai.chat.sdk.signal.KwaiSignalManager;
import net2.Packet;

import java.util.concurrent.Callable;

public final class JoinRequestAckCall implements Callable {
    public final GroupContext client;
    /**
     * Constructor values are copied into the request fields one to one when call() runs.
     */
    public final String groupId;  
    public final long sequence;  
    public final int memberType;  
    public final String message;  
    public final boolean needVerify;  
  
    @Override  
    public final Object call() {  
        GroupClient proto = GroupClient.get(client.appId);  
        Packet resp;  
        try {  
            GroupProto.JoinRequestAckRequest request = new GroupProto.JoinRequestAckRequest();  
            request.groupId = groupId;  
            request.memberType = memberType;  
            request.sequence = sequence;  
            // The message goes through StringUtils and is not set raw on the request.
            request.message = StringUtils.encode(message);  
            request.needVerify = needVerify;  
            // Blocks the calling thread until the reply arrives or 10000 ms pass, so call()
            // belongs on a background scheduler.
            resp = KwaiSignalManager.getDispatcher(proto.appId)
                    .sendSync("Group.JoinRequestAck", MessageNano.toByteArray(request), 10000);  
        } catch (Exception e) {  
            // The error packet leads to a failed parse result instead of a thrown exception.
            resp = proto.errorPacket(e);  
        }  
        return ResponseParser.parse(resp, GroupProto.JoinRequestAckResponse.class);  
    }  

    public JoinRequestAckCall(GroupContext client, String groupId, long sequence, int memberType, String message,
            boolean needVerify) {
        this.client = client;
        this.groupId = groupId;
        this.sequence = sequence;
        this.memberType = memberType;
        this.message = message;
        this.needVerify = needVerify;
    }
}
