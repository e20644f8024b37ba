/*
 * Supplies the share SDK with the current user's credentials as key-and-value pairs. A missing
 * token becomes "", so each pair always has a non-null value.
 */
package app.share;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.Pair;

import appcontext.AppContextHolder;

import share.panel.ShareSdk;

public final class TokenProvider implements ShareSdk.UserInfoProvider {
    @NotNull
    @Override
    public Pair<String, String> provideApist() {
        // A value other than the PatchProxyResult.class sentinel replaces the computed pair.
        Object r_ = PatchProxy.apply(this, TokenProvider.class, "1");
        if (r_ != PatchProxyResult.class)
            return (Pair<String, String>) r_;

        String p = QCurrentUser.me().getApiServiceToken();
        if (!(p != null)) {
            p = "";
        }
        // The key comes from AppContextHolder and the value is the current user's API service
        // token.
        return new Pair(AppContextHolder.getApiServiceTokenKey(), p);
    }

    @NotNull
    @Override
    public Pair<String, String> provideUserToken() {
        Object r_ = PatchProxy.apply(this, TokenProvider.class, "2");
        if (r_ != PatchProxyResult.class)
            return (Pair<String, String>) r_;

        String p = QCurrentUser.me().getToken();
        if (!(p != null)) {
            p = "";
        }
        // Unlike provideApist, the key here is the fixed literal "token".
        return new Pair("token", p);
    }
}
