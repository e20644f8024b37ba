package params;

import java.util.HashMap;
import java.util.Map;

public class AppParams {
    public static final Companion Companion = new Companion();
    private static final AppParams INSTANCE = new AppParams();
    private final Params params = new Params();

    public Params getParams() {
        return params;
    }

    public Map<String, String> getCookies() {
        Map<String, String> cookies = new HashMap<>();
        putIfSet(cookies, "appver", params.appVersion);
        putIfSet(cookies, "did", params.deviceId);
        putIfSet(cookies, "kpn", params.kpn);
        putIfSet(cookies, "userId", params.userId);
        return cookies;
    }

    public Map<String, String> getTokenCookies() {
        Map<String, String> cookies = new HashMap<>();
        putIfSet(cookies, "token", params.token);
        putIfSet(cookies, "kuaishou.h5_st", params.h5Token);
        putIfSet(cookies, "client_key", params.clientKey);
        return cookies;
    }

    private static void putIfSet(Map<String, String> cookies, String key, String value) {
        if (value != null && !value.isEmpty()) {
            cookies.put(key, value);
        }
    }

    public static final class Companion {
        public AppParams get() {
            return INSTANCE;
        }
    }

    public static class Params {
        public String appVersion;
        public String deviceId;
        public String token;
        public String extraParam;
        public String h5Token;
        public String clientKey;
        public String userId;
        public String kpn;

        public String getAppVersion() {
            return appVersion;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getToken() {
            return token;
        }

        public String getExtraParam() {
            return extraParam;
        }

        public String getH5Token() {
            return h5Token;
        }

        public String getClientKey() {
            return clientKey;
        }

        public String getUserId() {
            return userId;
        }

        public String getKpn() {
            return kpn;
        }
    }
}
