/*
 * Turns a member list response for one group into a stream of that group's locally stored members.
 * On success the server members are mapped and written to the local member table. The full member
 * set for the group is then read back from the database and emitted. On failure the stream errors
 * with an ApiException that carries the members already stored locally.
 */
package group.rpc;

import app.cache.GroupCacheManager;
import db.DaoManager;
import app.logging3.LogHelper;
import app.mapper.GroupMapper;
import app.model.GroupMemberEntity;
import app.proto.GroupProto;
import app.im.result.ApiException;
import app.result.ApiResult;
import app.store.ResultChecker;
import com.kwai.imsdk.internal.entity.KwaiGroupMemberDao;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

public final class GroupMemberListLoader implements Function<ApiResult<GroupProto.MemberListGetResponse>, ObservableSource<List<GroupMemberEntity>>> {
        public final GroupBiz biz;
        public final String groupId;

        public GroupMemberListLoader(GroupBiz self, String groupId) {
            this.biz = self;
            this.groupId = groupId;
        }

        @Override
        public ObservableSource<List<GroupMemberEntity>> apply(ApiResult<GroupProto.MemberListGetResponse> result) throws Exception {
            Observable<List<GroupMemberEntity>> observable;
            // Missing data counts as failure even when the result checks as successful.
            if (result.getData() != null && ResultChecker.isSuccess(result)) {
                List<GroupMemberEntity> entities = GroupMapper.toMemberEntities(result.getData().members, groupId);
                // insertOrReplace runs in one transaction, so the read below sees both the new
                // rows and any older rows kept for the group.
                DaoManager.forAppId(biz.userId).getGroupMemberDao().insertOrReplaceInTx(entities);
                GroupCacheManager manager = GroupCacheManager.getInstance(biz.userId);
                List<GroupMemberEntity> members;
                try {
                    // This read uses the cache manager's appId, while the write above uses
                    // biz.userId.
                    members = DaoManager.forAppId(manager.appId).getGroupMemberDao().queryBuilder()
                            .where(KwaiGroupMemberDao.Properties.GroupId.eq(groupId))
                            .list();
                } catch (Exception e) {
                    LogHelper.error("KwaiGroupBiz", "getMemberListByGroupId", e);
                    members = Collections.emptyList();
                } catch (Error e) {
                    LogHelper.error("KwaiGroupBiz", "getMemberListByGroupId", e);
                    members = Collections.emptyList();
                }
                observable = Observable.just(members);
            } else {
                // The fallback query runs here, when the error is built, so a subscriber's error
                // handler can show the cached members through the exception's value.
                observable = Observable.error(new ApiException(result.getCode(), result.getMessage()).setValue(
                        DaoManager.forAppId(biz.userId).getGroupMemberDao().queryBuilder()
                                .where(KwaiGroupMemberDao.Properties.GroupId.eq(groupId))
                                .list()));
            }
            return observable;
        }
    }
