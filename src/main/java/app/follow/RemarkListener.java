/*
 * Listens for alias changes from the alias manager and schedules a RemarkUpdateTask on the ASYNC
 * scheduler with the user id and new alias, so the stored remark fields are rewritten off the
 * caller's thread.
 */
package app.follow;

import scheduler.AppSchedulers;

import app.follow.FollowUsersStorage.StorageHelper;

import com.kwai.robust.PatchProxy;

import relation.alias.RelationAliasManager;

public final class RemarkListener implements RelationAliasManager.AliasChangeListener {

    public static final RemarkListener INSTANCE = new RemarkListener();

    @Override
    public final void onAliasChanged(String userId, String alias) {
        if (PatchProxy.applyVoidTwoRefs(userId, alias, this, RemarkListener.class, "1")) {
            return;
        }

        StorageHelper helper = FollowUsersStorage.helper;
        if (!PatchProxy.applyVoidTwoRefs(userId, alias, helper, StorageHelper.class, "18")) {
            AppSchedulers.ASYNC.scheduleDirect(new RemarkUpdateTask(userId, alias));
        }
    }
}
