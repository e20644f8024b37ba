package params;

public class AppParams {
    public static final Companion Companion = new Companion();
    private static final AppParams INSTANCE = new AppParams();
    private final Params params = new Params();

    public Params getParams() {
        return params;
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
