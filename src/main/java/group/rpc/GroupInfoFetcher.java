package group.rpc;

import app.configsync.GroupClient;
import app.model.GroupInfoEntity;
import app.proto.GroupProto;
import app.result.ApiResult;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the server for the groups of each batch of ids and collects the answered groups.
 */
public final class GroupInfoFetcher implements Function<List<List<String>>, Observable<List<GroupInfoEntity>>> {
    public final GroupBiz biz;

    public GroupInfoFetcher(GroupBiz biz) {
        this.biz = biz;
    }

    @Override
    public Observable<List<GroupInfoEntity>> apply(List<List<String>> batches) {
        List<GroupInfoEntity> infos = new ArrayList<>();
        for (List<String> batch : batches) {
            ApiResult<GroupProto.UserGroupGetResponse> result = GroupClient.get(biz.userId).getUserGroups(batch);
            if (result.getCode() != 0 || result.getData() == null) {
                continue;
            }
            for (GroupProto.GroupInfoResponse group : result.getData().groupList) {
                GroupInfoEntity info = new GroupInfoEntity();
                info.setGroupId(group.groupId);
                infos.add(info);
            }
        }
        return Observable.just(infos);
    }
}
