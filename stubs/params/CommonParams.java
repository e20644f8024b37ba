// Stands in for the Kwai Evmero logging SDK's page common params: product, platform, app version, session and user.
package params;

public class CommonParams {
    public String product;
    public String platform;
    public String appVersion;
    public String session;
    public String userId;

    public static Builder builder() {
        return new Builder();
    }

    public String getProduct() {
        return product;
    }

    public String getPlatform() {
        return platform;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getSession() {
        return session;
    }

    public String getUserId() {
        return userId;
    }

    public static class Builder {
        private final CommonParams params = new CommonParams();

        public Builder setProduct(String product) {
            params.product = product;
            return this;
        }

        public Builder setPlatform(String platform) {
            params.platform = platform;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            params.appVersion = appVersion;
            return this;
        }

        public Builder setSession(String session) {
            params.session = session;
            return this;
        }

        public Builder setUserId(String userId) {
            params.userId = userId;
            return this;
        }

        public CommonParams build() {
            return params;
        }
    }

    @Override
    public String toString() {
        return "product=" + product + ", platform=" + platform + ", appVersion=" + appVersion + ", session=" + session + ", userId=" + userId;
    }
}
