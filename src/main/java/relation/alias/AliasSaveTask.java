/*
 * Runs on the async scheduler after updateAlias has already changed the in-memory map. It passes
 * the new alias to the remark manager, or an empty string when the alias is null or empty, and
 * then persists the manager's entire alias map.
 */
package relation.alias;

import java.util.Objects;

import preferences.RelationPreferences;
import user.remark.UserRemarkManager;
import util.text2.StringUtils;

public final class AliasSaveTask implements Runnable {
    public final RelationAliasManager manager;
    public final String alias;
    public final String userId;

    public AliasSaveTask(RelationAliasManager manager, String alias, String userId) {
        this.manager = manager;
        this.alias = alias;
        this.userId = userId;
    }

    @Override
    public final void run() {
        RelationAliasManager manager2 = this.manager;
        String alias2 = this.alias;
        String userId2 = this.userId;
        Objects.requireNonNull(manager2);
        if (!StringUtils.isEmpty(alias2)) {
            UserRemarkManager.getInstance().updateUserRemarkName(userId2, alias2);
            RelationPreferences.setAliasMap(manager2.aliasMap);
            return;
        }
        // An empty alias means the entry was removed, so the remark is cleared with "" rather than
        // null.
        UserRemarkManager.getInstance().updateUserRemarkName(userId2, "");
        RelationPreferences.setAliasMap(manager2.aliasMap);
    }
}
