/*
 * Holds what UserAliasMarkPresenter reads through its injected caller context: a switch, a
 * resolver from adapter position to User, an optional filter that replaces the default show rule,
 * and statusMap, which records per user id whether the alias was last shown.
 */
package user.alias;

import androidx.annotation.NonNull;

import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;

import java.util.HashMap;
import java.util.Map;

import com.google.common.base.Function;
import com.google.common.base.Predicate;

public class AliasCallerContext {

    public boolean enabled;
    public Function<Integer,User> resolver;
    public Predicate<User> filter;
    @NonNull
    public Map<String,Boolean> statusMap;

    public AliasCallerContext(boolean enabled, Function<Integer,User> resolver, Predicate<User> filter) {
        if (PatchProxy.applyVoidBooleanObjectObject(AliasCallerContext.class, "1", this, enabled, resolver, filter)) {
            return;
        }
        this.enabled = enabled;
        this.resolver = resolver;
        this.statusMap = new HashMap<>();
        this.filter = filter;
    }

}
