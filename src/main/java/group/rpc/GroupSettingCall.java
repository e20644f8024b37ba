/*
 * Sends one group setting change as a blocking request and parses the reply as a setting response.
 * The request carries a fixed type and the value in its body. A failure while building or sending
 * is turned into an error packet, so parsing always gets a packet to work on.
 */
package group.rpc;

import app.configsync.GroupClient;
import app.proto.GroupProto;
import app.imclient.ResponseParser;
import com.google.protobuf.nano.MessageNano;
import com.kwai.chat.sdk.signal.KwaiSignalManager;
import net2.Packet;

import java.util.concurrent.Callable;

public final class GroupSettingCall implements Callable {

    public final GroupContext client;

    public final String groupId;

    public GroupSettingCall(GroupContext client, String groupId, String settingValue) {
        this.client = client;
        this.groupId = groupId;
        this.settingValue = settingValue;
    }

    /**
     * Copied into the request body's value field.
     */
    public final String settingValue;

    @Override
    public final Object call() {
        GroupContext self = this.client;
        String gid = this.groupId;
        String value = this.settingValue;

        GroupClient client = GroupClient.get(self.appId);

        Packet response;
        try {
            GroupProto.SettingRequest request = new GroupProto.SettingRequest();
            request.groupId = gid;

            GroupProto.GroupSettingBody body = new GroupProto.GroupSettingBody();
            body.value = value;
            // The type is fixed at 12 for every call made through this class.
            request.type = 12;
            request.body = body;

            byte[] payload = MessageNano.toByteArray(request);
            // sendSync blocks the calling thread for up to 10000 ms, so call() should run on a
            // background scheduler.
            response = KwaiSignalManager.getDispatcher(client.appId)
                    .sendSync("Group.Setting", payload, 10000);
        } catch (Exception ex) {
            response = client.errorPacket(ex);
        }

        return ResponseParser.parse(response, GroupProto.SettingResponse.class);
    }
}
