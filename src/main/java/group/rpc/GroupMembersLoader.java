/*
 * Builds group details for batches of group ids. Each batch is fetched in turn with a blocking
 * getUserGroups call, and the server details are collected. Their members are handed to the group
 * cache. The members stored locally for all the requested ids are then read back. Any group with
 * at least one stored member has its member list replaced by those local rows. The result is
 * emitted as one list.
 */
package group.rpc;

import android.text.TextUtils;

import app.cache.GroupCacheManager;
import app.configsync.GroupClient;
import db.DaoManager;
import app.logging3.LogHelper;
import app.mapper.GroupMapper;
import app.model.GroupMemberEntity;
import app.proto.GroupProto;
import app.result.ApiResult;
import app.store.ResultChecker;
import com.kwai.chat.sdk.signal.KwaiSignalManager;
import com.kwai.imsdk.internal.entity.KwaiGroupMemberDao;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GroupMembersLoader implements Function<List<List<String>>, ObservableSource<List<GroupDetail>>> {
        public final GroupBiz biz;
        public final List groupIds;

        public GroupMembersLoader(GroupBiz biz, List groupIds) {
            this.biz = biz;
            this.groupIds = groupIds;
        }

        @Override
        public ObservableSource<List<GroupDetail>> apply(List<List<String>> lists) throws Exception {
            List<GroupDetail> groupDetails = new ArrayList<>();
            List<GroupMemberEntity> entities = new ArrayList<>();
            Map<String, List<GroupMemberEntity>> groupMembersMap = new HashMap<>();
            // Batches run one after another on the subscribing thread; a batch that fails or has
            // no data is skipped with no error.
            for (List<String> list : lists) {
                ApiResult<GroupProto.UserGroupGetResponse> apiResult = GroupClient.get(biz.userId).getUserGroups(list);
                if (ResultChecker.isSuccess(apiResult) && apiResult.getData() != null) {
                    GroupProto.UserGroupGetResponse result = apiResult.getData();
                    groupDetails.addAll(GroupMapper.toGroupDetails(result.groupList));
                    for (GroupDetail groupDetail : groupDetails) {
                        // Only details with info and a non-empty group id get a member bucket; the
                        // others stay in the result unchanged.
                        if (groupDetail != null && groupDetail.getGroupInfo() != null && !TextUtils.isEmpty(groupDetail.getGroupInfo().getGroupId())) {
                            entities.addAll(groupDetail.getGroupMembers());
                            groupMembersMap.put(groupDetail.getGroupInfo().getGroupId(), new ArrayList<GroupMemberEntity>());
                        }
                    }
                }
            }
            // A caching failure is logged and swallowed, so the lookup and the emit still go
            // ahead.
            try {
                GroupCacheManager.getInstance(biz.userId).cacheGroupDetails(entities);
            } catch (Throwable throwable) {
                LogHelper.errorTaggedThrowable("KwaiGroupObservables", throwable);
            }

            // The query uses the full requested id list, not the batches, and is also filtered to
            // the configured app id.
            List<GroupMemberEntity> cacheMembers = DaoManager.forAppId(biz.userId).getGroupMemberDao().queryBuilder()
                    .where(KwaiGroupMemberDao.Properties.GroupId.in(groupIds), KwaiGroupMemberDao.Properties.AppId.eq(KwaiSignalManager.getInstance().getConfig().getAppId()))
                    .list();
            // When no details came back, no buckets are filled, and the loop below has nothing to
            // update.
            if (groupDetails.size() > 0) {
                for (GroupMemberEntity member : cacheMembers) {
                    // Members of groups that got no bucket are dropped.
                    if (member != null && !TextUtils.isEmpty(member.getGroupId())) {
                        if (groupMembersMap.containsKey(member.getGroupId())) {
                            groupMembersMap.get(member.getGroupId()).add(member);
                        }
                    }
                }
            }
            for (GroupDetail groupDetail : groupDetails) {
                if (groupDetail != null && groupDetail.getGroupInfo() != null && !TextUtils.isEmpty(groupDetail.getGroupInfo().getGroupId())) {
                    String groupId = groupDetail.getGroupInfo().getGroupId();
                    // Local rows replace the server member list only when the bucket is non-empty,
                    // so a group with no stored members keeps what the server sent.
                    if (groupMembersMap.containsKey(groupId) && groupMembersMap.get(groupId) != null && groupMembersMap.get(groupId).size() > 0)
                        groupDetail.setGroupMembers(groupMembersMap.get(groupId));
                }
            }
            return Observable.just(groupDetails);
        }
    }
