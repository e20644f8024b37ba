/*
 * Two static methods that take an alias callback and a user and return without doing anything.
 */
package app.relation.alias;

import app.relation.alias.RelationAliasModifyUtil.AliasCallback;

import com.kwai.framework.model.user.User;

public final class AliasCallbacks {

    ///若需要使用默认实现（不做任何事，可使用这个类）
    public static void ignoreConfirm(AliasCallback callback, User user) {
    }

    public static void ignoreCancel(AliasCallback callback, User user) {
    }
}
