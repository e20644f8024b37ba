/*
 * Handles a successful alias-list response. If the current user is not valid, it falls back to the
 * aliases cached in preferences through loadAliasMap. If the user id captured when the request was
 * made still matches the signed-in user, it stores the server's modify time, writes each alias
 * into the manager's map under the user-scoped key prefix, passes it to the remark manager, and
 * persists the whole map. If the ids differ, the response is dropped.
 */
package relation.alias;

import com.kwai.framework.model.user.QCurrentUser;

import java.util.Objects;

import aliasapi.RelationAliasListResponse;
import io.reactivex.functions.Consumer;
import logging.AppLogger;
import preferences.RelationPreferences;
import user.remark.UserRemarkManager;
import util.text2.StringUtils;

public final class AliasListLoadConsumer implements Consumer {
    public final RelationAliasManager manager;
    public final String userId;

    public AliasListLoadConsumer(RelationAliasManager manager, String userId) {
        this.manager = manager;
        this.userId = userId;
    }

    @Override
    public final void accept(Object obj) {
        RelationAliasManager manager2 = this.manager;
        String userId2 = this.userId;
        RelationAliasListResponse relationAliasResponse = (RelationAliasListResponse) obj;
        Objects.requireNonNull(manager2);
        AppLogger.info("loadFinish", "RelationAliasManager");
        if (!QCurrentUser.me().isValidUser()) {
            AppLogger.info("updateAliasList userId:" + QCurrentUser.me().getId() + " isLogined:" + QCurrentUser.me().isLogined(), "RelationAliasManager");
            manager2.loadAliasMap();
        } else if (!StringUtils.isEmpty(userId2) && userId2.equals(QCurrentUser.me().getId())) {
            RelationPreferences.setAliasModifyTime(relationAliasResponse.mRelationAliasModifyTime);
            // Null entries are skipped. Entries are only added or overwritten, so an alias that is
            // missing from the response stays in the map.
            for (RelationAliasListResponse.RelationAlias next : relationAliasResponse.mRelationAliasList) {
                if (next != null) {
                    manager2.aliasMap.put(manager2.getAliasKeyPrefix() + next.mUserId, next.mAlias);
                    UserRemarkManager.getInstance().updateUserRemarkName(next.mUserId, next.mAlias);
                }
            }
            // The map is persisted once, after the loop, so a single write covers every merged
            // entry.
            RelationPreferences.setAliasMap(manager2.aliasMap);
        }
    }
}
