package tracker;

/** Names of the sign-in events that EventTracker records. */
public final class AppContextHolder {
    public static final String LOGIN_STATE = "LOGIN_STATE";
    public static final String LOGIN_SUCCESS = "LOGIN_SUCCESS";
    public static final String CURRENT = "LOGOUT";
}
