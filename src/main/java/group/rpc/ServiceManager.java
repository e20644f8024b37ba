package group.rpc;

import app.im.util.GroupSeqStore;
import app.model.GroupInfoEntity;
import app.proto.GroupProto;
import app.result.ApiResult;
import io.reactivex.functions.Consumer;

/**
 * Applies a group snapshot: stores each group's seq and tells the listener the group changed.
 */
public final class ServiceManager implements Consumer<ApiResult<GroupProto.SnapshotResponse>> {
    public final GroupBiz biz;

    public ServiceManager(GroupBiz biz) {
        this.biz = biz;
    }

    @Override
    public void accept(ApiResult<GroupProto.SnapshotResponse> result) {
        if (result.getCode() != 0 || result.getData() == null) {
            return;
        }
        for (GroupProto.GroupInfoResponse group : result.getData().groups) {
            GroupSeqStore.save(biz.userId, group.groupId, group.seqInfo != null ? group.seqInfo.sequence : -1);
            GroupInfoEntity info = new GroupInfoEntity();
            info.setGroupId(group.groupId);
            biz.notifyGroupChanged(info);
        }
    }
}
