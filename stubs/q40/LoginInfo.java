// Stands in for the IM signal SDK's login state: user, tokens and whether the user is logged in.
package q40;

public class LoginInfo {
    public String userId;
    public String serviceToken;
    public String sessionKey;
    public boolean hasServiceTokenAndSessionKey;
    private boolean mLogin;

    public String getUserId() {
        return userId;
    }

    public String getServiceToken() {
        return serviceToken;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setLogin(boolean login) {
        mLogin = login;
    }

    public boolean isLogin() {
        return mLogin;
    }

    public boolean isLoggedIn() {
        return mLogin;
    }
}
