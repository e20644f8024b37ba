package group.rpc;

import app.imclient.ResponseParser;
import app.proto.GroupProto;
import app.result.ApiResult;
import com.google.protobuf.nano.MessageNano;
import com.kwai.chat.sdk.signal.KwaiSignalManager;
import location.GroupLocation;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Asks the server to create a group with the given members and settings.
 */
public final class CreateGroupCall implements Callable<ApiResult<GroupProto.GroupInfoResponse>> {
    public final GroupBiz biz;
    public final List<String> participants;
    public final String groupName;
    public final String description;
    public final String thumbUrl;
    public final GroupLocation location;
    public final String category;
    public final int categoryId;
    public final String owner;
    public final List<IdItem> approvers;

    public CreateGroupCall(GroupBiz biz, List<String> participants, String groupName, String description, String thumbUrl,
            GroupLocation location, String category, int categoryId, String owner, List<IdItem> approvers) {
        this.biz = biz;
        this.participants = participants;
        this.groupName = groupName;
        this.description = description;
        this.thumbUrl = thumbUrl;
        this.location = location;
        this.category = category;
        this.categoryId = categoryId;
        this.owner = owner;
        this.approvers = approvers;
    }

    @Override
    public ApiResult<GroupProto.GroupInfoResponse> call() {
        GroupProto.CreateGroupRequest req = new GroupProto.CreateGroupRequest();
        req.members = participants != null ? participants.toArray(new String[0]) : new String[0];
        req.groupName = groupName != null ? groupName : "";
        req.description = description != null ? description : "";
        req.thumbUrl = thumbUrl != null ? thumbUrl : "";
        req.category = category != null ? category : "";
        req.categoryId = categoryId;
        req.owner = owner != null ? owner : "";
        if (approvers != null) {
            req.approvers = new String[approvers.size()];
            for (int i = 0; i < approvers.size(); i++) {
                req.approvers[i] = approvers.get(i).getId();
            }
        }
        return ResponseParser.parse(KwaiSignalManager.getDispatcher(biz.userId).sendSync("Group.Create", MessageNano.toByteArray(req), 10000), GroupProto.GroupInfoResponse.class);
    }
}
