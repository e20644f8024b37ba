/*
 * Runs as a flatMap step after a group request and marks the locally stored group info with member
 * status 2. The request result is not inspected. When the group has no local row, nothing is
 * written. The step always emits Boolean.TRUE.
 */
package group.rpc;

import db.DaoManager;
import app.model.GroupInfoEntity;
import app.result.ApiResult;
import com.kwai.imsdk.internal.entity.KwaiGroupInfoDao;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class GroupMemberStatusUpdater implements Function {

    public final GroupBiz biz;

    public final String groupId;

    public GroupMemberStatusUpdater(GroupBiz biz, String groupId) {
        this.biz = biz;
        this.groupId = groupId;
    }

    @Override
    public final Object apply(Object o) {
        GroupBiz self = this.biz;
        String gid = this.groupId;
        ApiResult result = (ApiResult) o;

        GroupInfoEntity info = DaoManager
                .forAppId(self.userId)
                .getGroupInfoDao()
                .queryBuilder()
                .where(KwaiGroupInfoDao.Properties.GroupId.eq(gid))
                .unique();
        if (info != null) {
            // The value 2 is fixed here and does not depend on the response.
            info.setMemberStatus(2);
            DaoManager
                    .forAppId(self.userId)
                    .getGroupInfoDao()
                    .update(info);
        }
        return Observable.just(Boolean.TRUE);
    }
}
