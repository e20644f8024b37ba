/*
 * Runs as a flatMap step after a join permission request and writes the new permission into the
 * locally stored info for one group. The request result is not inspected. When no local row
 * exists, nothing is written. In both cases the step emits Boolean.TRUE.
 */
package group.rpc;

import db.DaoManager;
import app.model.GroupInfoEntity;
import app.result.ApiResult;
import com.kwai.imsdk.internal.entity.KwaiGroupInfoDao;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class GroupJoinPermissionUpdater implements Function {

    public final GroupBiz biz;

    public final String groupId;

    public final int permission;

    public GroupJoinPermissionUpdater(GroupBiz biz, String groupId, int permission) {
        this.biz = biz;
        this.groupId = groupId;
        this.permission = permission;
    }

    @Override
    public final Object apply(Object o) {
        GroupBiz self = this.biz;
        String gid = this.groupId;
        int level = this.permission;
        ApiResult result = (ApiResult) o;

        // unique() returns at most one row for the group id; null means the group is not stored
        // locally.
        GroupInfoEntity info = DaoManager
                .forAppId(self.userId)
                .getGroupInfoDao()
                .queryBuilder()
                .where(KwaiGroupInfoDao.Properties.GroupId.eq(gid))
                .unique();
        if (info != null) {
            info.setJoinPermission(level);
            DaoManager
                    .forAppId(self.userId)
                    .getGroupInfoDao()
                    .update(info);
        }
        // Wrapped in an Observable so the class can be used directly in flatMap.
        return Observable.just(Boolean.TRUE);
    }
}
