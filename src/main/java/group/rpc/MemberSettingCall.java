/*
 * Changes the caller's nickname in one group with a blocking request. The nickname goes in the
 * body of a member setting request with a fixed type, and is sent with a 10000 ms timeout. The
 * reply is parsed into a member setting response. Exceptions while building or sending become an
 * error packet, so the parser always receives one.
 */
package group.rpc;

import app.configsync.GroupClient;
import app.proto.GroupProto;
import app.imclient.ResponseParser;
import com.google.protobuf.nano.MessageNano;
import com.kwai.chat.sdk.signal.KwaiSignalManager;
import net2.Packet;

import java.util.concurrent.Callable;

public final class MemberSettingCall implements Callable {

    public final GroupContext client;

    public final String groupId;

    public MemberSettingCall(GroupContext client, String groupId, String nickname) {
        this.client = client;
        this.groupId = groupId;
        this.nickname = nickname;
    }

    /**
     * Copied into the body's nickname field; a null value is passed on as it is.
     */
    public final String nickname;

    @Override
    public final Object call() {
        GroupContext self = this.client;
        String gid = this.groupId;
        String nick = this.nickname;

        GroupClient client = GroupClient.get(self.appId);

        Packet response;
        try {
            GroupProto.MemberSettingRequest request = new GroupProto.MemberSettingRequest();
            request.groupId = gid;

            GroupProto.MemberSettingBody body = new GroupProto.MemberSettingBody();
            body.nickname = nick;
            // The type is always 2 for this call.
            request.type = 2;
            request.body = body;

            byte[] payload = MessageNano.toByteArray(request);
            // Blocks until the reply arrives or 10000 ms pass, so call() must not run on the main
            // thread.
            response = KwaiSignalManager.getDispatcher(client.appId)
                    .sendSync("Group.MemberSetting", payload, 10000);
        } catch (Exception ex) {
            // The error packet turns a send failure into a failed parse result instead of a thrown
            // exception.
            response = client.errorPacket(ex);
        }

        return ResponseParser.parse(response, GroupProto.MemberSettingResponse.class);
    }
}
