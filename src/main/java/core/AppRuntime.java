package core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import network.core.NetworkParams;
import plugin3.ServiceLocator;

/**
 * The network runtime: the device and app values of the registered NetworkParams, turned into
 * the common params, cookies and extra params that requests carry.
 */
public class AppRuntime {
    @NotNull
    public static final AppRuntime instance = new AppRuntime();
    @NotNull
    public static final Companion companion = new Companion();

    public static final class Companion {
        @NotNull
        public AppRuntime getDefaultRuntime() {
            return instance;
        }
    }

    @NotNull
    public NetworkParams getNetworkParams() {
        return (NetworkParams) ServiceLocator.get(-1479227965);
    }

    /** The params every signed request carries, under the keys the app's cookies use. */
    @NotNull
    public Map<String, String> getCommonParams() {
        NetworkParams params = getNetworkParams();
        Map<String, String> map = new LinkedHashMap<>();
        put(map, "userId", params.getUserId());
        put(map, "did", params.getDeviceId());
        put(map, "sys", params.getOsRelease());
        put(map, "c", params.getChannel());
        put(map, "mod", params.getDeviceModel());
        put(map, "appver", params.getAppVersion());
        put(map, "lat", params.getLatitude());
        put(map, "lon", params.getLongitude());
        put(map, "kpn", params.getKpn());
        put(map, "kpf", params.getKpf());
        put(map, "language", params.getAcceptLanguage());
        put(map, "net", params.getNetworkType());
        return map;
    }

    /** The cookie values: the common params plus the account token. */
    @NotNull
    public Map<String, String> getCookies() {
        Map<String, String> map = getCommonParams();
        put(map, "token", getNetworkParams().getAccountToken());
        return map;
    }

    /** Extra params: the key/value pairs of the JSON object that NetworkParams gives as extra info, if any. */
    @NotNull
    public Map<String, String> getExtraParams() {
        Map<String, String> map = new LinkedHashMap<>();
        String extraInfo = getNetworkParams().getExtraInfo();
        if (extraInfo == null) {
            return map;
        }
        try {
            JSONObject extra = new JSONObject(extraInfo);
            Iterator<String> keys = extra.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                put(map, key, extra.optString(key));
            }
        } catch (JSONException e) {
            // Extra info that is not a JSON object adds no params.
        }
        return map;
    }

    private static void put(Map<String, String> map, String key, String value) {
        if (value != null && !value.isEmpty()) {
            map.put(key, value);
        }
    }
}
