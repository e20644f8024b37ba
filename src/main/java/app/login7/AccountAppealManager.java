package app.login7;

/**
 * State of the account appeal page: whether one was opened and the path it was opened at.
 */
public final class AccountAppealManager {
    public static boolean appealLaunched;
    public static String appealPath;

    public void clearAppealState() {
        appealLaunched = false;
        appealPath = null;
    }
}
