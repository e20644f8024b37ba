// Stands in for the Kwai IM SDK's cache of group members: writes them to the group member table of the sub-business.
package app.cache;

import com.kwai.chat.sdk.signal.BizDispatcher;

import java.util.List;

import app.model.GroupMemberEntity;
import db.DaoManager;

public class GroupCacheManager {
    private static final BizDispatcher<GroupCacheManager> DISPATCHER = new BizDispatcher<GroupCacheManager>() {
        @Override
        protected GroupCacheManager create(String biz) {
            return new GroupCacheManager(biz);
        }
    };

    public final String appId;

    private GroupCacheManager(String subBiz) {
        appId = subBiz;
    }

    public static GroupCacheManager getInstance(String subBiz) {
        return DISPATCHER.get(subBiz);
    }

    public void cacheGroupDetails(List<GroupMemberEntity> members) {
        DaoManager.forAppId(appId).getGroupMemberDao().insertOrReplaceInTx(members);
    }
}
