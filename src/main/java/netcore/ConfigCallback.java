package netcore;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.network.RetrofitInitModule;

/**
 * The signed-in user's values of the network config, read at each call; "" while signed out.
 */
public final class ConfigCallback {
    public final RetrofitInitModule module;

    public ConfigCallback(RetrofitInitModule module) {
        this.module = module;
    }

    public String getAccessToken() {
        return orEmpty(QCurrentUser.ME.getToken());
    }

    public String getUid() {
        return orEmpty(QCurrentUser.ME.getId());
    }

    public String getApiServiceToken() {
        return orEmpty(QCurrentUser.ME.getApiServiceToken());
    }

    public String getSecurityToken() {
        return orEmpty(QCurrentUser.ME.getSecurityToken());
    }

    public String getClientSalt() {
        return orEmpty(QCurrentUser.ME.getTokenClientSalt());
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
