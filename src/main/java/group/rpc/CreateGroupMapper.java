package group.rpc;

import app.model.GroupInfoEntity;
import app.proto.GroupProto;
import app.result.ApiResult;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import response.ImException;

/**
 * Turns the create answer into the new group's snapshot, storing its seq; a failed answer becomes
 * an error with the server's code.
 */
public final class CreateGroupMapper implements Function<ApiResult<GroupProto.GroupInfoResponse>, Observable<GroupSnapshot>> {
    public final GroupBiz biz;

    public CreateGroupMapper(GroupBiz biz) {
        this.biz = biz;
    }

    @Override
    public Observable<GroupSnapshot> apply(ApiResult<GroupProto.GroupInfoResponse> result) {
        if (result.getCode() != 0 || result.getData() == null) {
            return Observable.error(new ImException(result.getCode(), result.getMessage()));
        }
        biz.saveGroupSeq(result);
        GroupInfoEntity info = new GroupInfoEntity();
        info.setGroupId(result.getData().groupId);
        GroupSnapshot snapshot = new GroupSnapshot(result.getData().groupId);
        snapshot.setGroupInfo(info);
        return Observable.just(snapshot);
    }
}
