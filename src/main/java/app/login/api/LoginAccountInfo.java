package app.login.api;

/**
 * The account a login would use: its type ("history", "phone", "kwai_user" or "default") and what
 * is known of it.
 */
public class LoginAccountInfo {
    public final String userType;
    public String userName;
    public String avatar;
    public String phoneNumber;
    public String kpn;

    public LoginAccountInfo(String userType) {
        this.userType = userType;
    }
}
