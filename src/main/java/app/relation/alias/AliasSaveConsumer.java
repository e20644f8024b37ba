/*
 * Runs after the server accepts a new alias and brings local state in line with it. It stores the
 * alias in the relation manager, marks it on the user object, and patches a cached simple-info
 * entry if one exists. It then tells the callback that the save finished. The result value itself
 * is not read; its arrival is what triggers the update.
 */
package app.relation.alias;

import android.text.TextUtils;

import app.relation.alias.RelationAliasModifyUtil.AliasCallback;

import cache.SimpleInfoCache;
import io.reactivex.functions.Consumer;
import relation.alias.RelationAliasManager;
import response.BindClickResult;
import plugin3.ServiceLocator;
import target.SimpleInfoKey;
import user.name.UserInfoRefresher;

import com.kwai.framework.model.user.User;
import com.kwai.user.base.chat.target.bean.UserSimpleInfo;

public final class AliasSaveConsumer implements Consumer<BindClickResult> {

    public final User user;
    public final String alias;
    public final AliasCallback callback;

    public AliasSaveConsumer(User user, String alias, AliasCallback callback) {
        this.user = user;
        this.alias = alias;
        this.callback = callback;
    }

    @Override
    public final void accept(BindClickResult aliasUpdate) {
        ((RelationAliasManager) ServiceLocator.get(-1878684066))
                .updateAlias(user.mId, alias);
        user.setAlisChanged(alias);

        SimpleInfoKey aliasKey = new SimpleInfoKey("0",
                0, user.getId());

        UserSimpleInfo aliasInfo = SimpleInfoCache.instance.getTargetFromCache(aliasKey, false);
        // The cache entry is only patched when it is already there; a missing entry is not
        // created.
        if (aliasInfo != null) {
            UserInfoRefresher.updateAlias(aliasInfo, alias);
        }

        // The callback may be null here, and then the local updates still happen.
        if (callback != null) {
            callback.onSaved(user);
        }
    }
}
