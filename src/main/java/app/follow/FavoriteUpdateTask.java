/*
 * Copies a user's favorited flag into the stored follow row. The row is found by current user id
 * and target id, the flag is written into the row's extra JSON, and the row is saved back with
 * update. Nothing happens when no user is current or the target has no row in the table.
 */
package app.follow;

import app.follow.FollowUsersStorage.StorageHelper;
import app.follow.db.FollowUserDao;
import app.follow.db.FollowUserEntity;
import app.relation.FollowFeature;

import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;

import org.json.JSONException;
import org.json.JSONObject;

public final class FavoriteUpdateTask implements Runnable {

    public final User user;

    public FavoriteUpdateTask(User user) {
        this.user = user;
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, FavoriteUpdateTask.class, "1")) {
            return;
        }

        String currentUserId = FollowUsersStorage.currentUserId;
        if (currentUserId == null) {
            return;
        }

        User targetUser = user;

        FollowUserDao dao = FollowUsersStorage.database.followUserDao();
        String targetUserId = targetUser.getId();
        FollowUserEntity targetUserFavorite = dao.findUser(currentUserId, targetUserId);
        if (targetUserFavorite == null) {
            return;
        }

        StorageHelper helper = FollowUsersStorage.helper;
        // The flag comes from the User passed in, not from the stored row, so the row takes the
        // caller's latest value.
        boolean isFavorited = targetUser.getFavorited();
        if (!PatchProxy.applyVoidObjectBoolean(StorageHelper.class, "6", helper, targetUserFavorite, isFavorited)) {
            String extraJson = targetUserFavorite.getExtra();
            // A row with no extra JSON gets no flag, but it is still passed to update below.
            if (extraJson != null) {
                try {
                    JSONObject resultExtra = new JSONObject(extraJson);
                    resultExtra.put("isFavorited", isFavorited);
                    targetUserFavorite.extra = resultExtra.toString();
                } catch (JSONException e) {
                    // A parse failure of the stored extra text leaves run unwrapped, and the
                    // update below is then skipped.
                    throw sneakyThrow(e);
                }
            }
        }

        FollowUsersStorage.database.followUserDao().update(targetUserFavorite);
        FollowFeature.getInstance().logInfo("KSFollowUsersStorage", "updateFavorited : userId = " + currentUserId);
    }

    // Rethrows a checked exception unchanged, without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
