/*
 * Supplies query parameters for each request: the current user's pass token, user id, device id
 * and API service token, all read from global state at call time. It also lists the service-token
 * key as ignored. Each method first calls PatchProxy, and any result other than the
 * PatchProxyResult.class sentinel is returned instead of the built value. NetworkClientConfig
 * installs this class as the signer.
 */
package app.network6;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Request;

import app.deviceinfo.RequestParamsProvider;
import androidx.annotation.NonNull;
import appcontext.AppContextHolder;

public class AuthHeaderProvider extends RequestParamsProvider {

    @Override
    @NonNull
    public Map<String, String> getQueryParams(Request request) {
        Object result = PatchProxy.applyOneRefs(request, this, AuthHeaderProvider.class, "1");
        if (result != PatchProxyResult.class) {
            return (Map<String, String>) result;
        }
        // A new map is built on each call; the request argument goes only to PatchProxy and is not
        // read here.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("passToken", QCurrentUser.ME.getPassToken());
        queryParams.put("userId", QCurrentUser.ME.getId());
        queryParams.put("did", AppContextHolder.DEVICE_ID);
        // The key name comes from AppContextHolder, the same key that getIgnoredKeys lists below.
        queryParams.put(AppContextHolder.apiServiceTokenKey, QCurrentUser.ME.getApiServiceToken());
        return queryParams;
    }

    @Override
    @NonNull
    public Set<String> getIgnoredKeys() {
        Object result = PatchProxy.apply(this, AuthHeaderProvider.class, "2");
        if (result != PatchProxyResult.class) {
            return (Set<String>) result;
        }
        // A new set on each call holding just the service-token key.
        Set<String> ignoredKeys = new HashSet<>();
        ignoredKeys.add(AppContextHolder.apiServiceTokenKey);
        return ignoredKeys;
    }
}
