/*
 * Handles a successful incremental follower fetch. Each returned user becomes an entity through
 * toEntity, and the batch is written with insertAll. The response's lastModified is saved as the
 * cursor the next syncIncrement sends. A null body inserts an empty list and leaves the cursor as
 * it was.
 */
package app.follow;

import app.follow.FollowUsersStorage.StorageHelper;
import app.follow.db.FollowUserEntity;
import net.sydalor.ApiResponse2;
import app.prefs.FollowPreferences;
import app.relation.FollowFeature;

import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;

import java.util.LinkedList;

import app.rx.Consumer2;

import model.UserListResponse;

public final class SyncResponseHandler<T> implements Consumer2 {

    public static final SyncResponseHandler INSTANCE = new SyncResponseHandler();

    @Override
    public void accept(Object object) {
        ApiResponse2 it = (ApiResponse2) object;
        if (PatchProxy.applyVoidOneRefs(it, this, SyncResponseHandler.class, "1")) {
            return;
        }

        LinkedList<FollowUserEntity> result = new LinkedList<FollowUserEntity>();
        UserListResponse response = (UserListResponse) it.body();

        StringBuilder userIDs = new StringBuilder();
        Iterable<User> users = response != null ? (Iterable<User>) response.users : null;
        if (users != null) {
            for (User user : users) {
                // Each id is followed by a full-width comma, so ids a and b log as "a，b，".
                userIDs.append(user.getId() + "，");
                FollowFeature.getInstance().logInfo("KSFollowUsersStorage", "syncDataIncrement: username = " + user.getName());

                StorageHelper helper = FollowUsersStorage.helper;
                FollowUserEntity entity = helper.toEntity(user);
                result.add(entity);
            }
        }

        FollowFeature.getInstance().logInfo("KSFollowUsersStorage", "syncDataIncrement userIDs=  :" + userIDs);
        // Descending stamps one millisecond apart keep the response order in modifyTime: three
        // users fetched at time T get T, T-1 and T-2.
        long modifyTime = System.currentTimeMillis();

        // 持久化存储处理
        for (FollowUserEntity entity : result) {
            entity.modifyTime = modifyTime;
            modifyTime--;
        }

        FollowUsersStorage.database.followUserDao().insertAll(result);
        StorageHelper helper = FollowUsersStorage.helper;
        String lastModified = response != null ? response.lastModified : null;
        if (response != null && !PatchProxy.applyVoidOneRefs(lastModified, helper, StorageHelper.class, "2")) {
            FollowPreferences.setFolUserLastRequestTime(lastModified);
        }

        // The logged time is read back from preferences, so it shows the value just stored.
        FollowFeature.getInstance().logInfo("KSFollowUsersStorage", "syncDataIncrement: it.size = " + result.size() + ", lastModifiedTime = " + helper.getLastRequestTime());
    }
}
