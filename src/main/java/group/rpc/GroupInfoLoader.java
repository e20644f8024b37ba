package group.rpc;

import app.configsync.GroupClient;
import app.proto.GroupProto;
import app.result.ApiResult;

import java.util.concurrent.Callable;

/**
 * Asks the server for the member list of one group.
 */
public final class GroupInfoLoader implements Callable<ApiResult<GroupProto.MemberListGetResponse>> {
    public final GroupBiz biz;
    public final String groupId;

    public GroupInfoLoader(GroupBiz biz, String groupId) {
        this.biz = biz;
        this.groupId = groupId;
    }

    @Override
    public ApiResult<GroupProto.MemberListGetResponse> call() {
        return GroupClient.get(biz.userId).getMemberList(groupId);
    }
}
