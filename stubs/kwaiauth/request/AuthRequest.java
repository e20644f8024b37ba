// Stands in for the Kwai auth SDK: an authorization request.
package kwaiauth.request;

public class AuthRequest {
    public String platform;
    public String authMode;
    public int loginType;
    public String[] platformArray;
    public String authExtra;

    public static class Builder {
        private final AuthRequest request = new AuthRequest();

        public Builder setPlatform(String platform) {
            request.platform = platform;
            return this;
        }

        public Builder setAuthMode(String authMode) {
            request.authMode = authMode;
            return this;
        }

        public Builder setLoginType(int loginType) {
            request.loginType = loginType;
            return this;
        }

        public Builder setPlatformArray(String[] platformArray) {
            request.platformArray = platformArray;
            return this;
        }

        public Builder setAuthExtra(String authExtra) {
            request.authExtra = authExtra;
            return this;
        }

        public AuthRequest build() {
            return request;
        }
    }
}
