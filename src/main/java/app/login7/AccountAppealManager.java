package app.login7;

import com.kwai.framework.activitycontext.ActivityContext;

import java.net.MalformedURLException;
import java.net.URL;

import app.base2.ValueTransformer;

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

    /**
     * Opens the appeal page at url over the current activity (AccountAppealOpener), once until the state is cleared.
     */
    public static void handleUrl(String url) {
        ValueTransformer.let(ActivityContext.getInstance().getCurrentActivity(), new AccountAppealOpener(url));
    }

    /** Whether url is at the path of the appeal page that was opened. */
    public static boolean isAppealPage(String url) {
        if (url == null || appealPath == null) {
            return false;
        }
        try {
            return appealPath.equals(new URL(url).getPath());
        } catch (MalformedURLException e) {
            return false;
        }
    }
}
