/*
 * Rewrites the remark, remark pinyin and remark first-letter fields of one stored follow row after
 * its alias changes, then saves it. Users that the current account has no row for are skipped.
 */
package app.follow;

import app.follow.db.FollowUserEntity;
import app.relation.FollowFeature;
import app.util.PinyinUtils;

import com.kwai.robust.PatchProxy;

import kotlin.text.StringsKt;

public final class RemarkUpdateTask implements Runnable {

    public final String userId;

    public final String alias;

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, RemarkUpdateTask.class, "1")) {
            return;
        }

        // A null current id leaves no owner to match, so nothing changes.
        String currentUserId = FollowUsersStorage.currentUserId;
        if (currentUserId == null) {
            return;
        }

        String targetUserId = userId;
        String newRemark = alias;

        FollowUserEntity targetUserFollow = FollowUsersStorage.database.followUserDao().findUser(currentUserId, targetUserId);
        if (targetUserFollow != null) {
            // Every occurrence of the text null is removed, so an alias "null" is stored as an
            // empty remark; toPinyin does the same removal on the pinyin field.
            targetUserFollow.remark = StringsKt.replace(newRemark, "null", "", false);
            targetUserFollow.remarkPinyin = FollowUsersStorage.helper.toPinyin(newRemark);
            targetUserFollow.remarkPinyinFirstLetter = PinyinUtils.hanziToPinyinFirstLetter(newRemark);

            FollowUsersStorage.database.followUserDao().update(targetUserFollow);
            FollowFeature.getInstance().logInfo("KSFollowUsersStorage", "updateUserRemark : userId = " + targetUserId + "，alias = " + newRemark + "  ");
        }
    }

    public RemarkUpdateTask(String userId, String alias) {
        this.userId = userId;
        this.alias = alias;
    }
}
