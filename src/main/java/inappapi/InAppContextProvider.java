package inappapi;

import android.app.Activity;
import android.content.Context;

/**
 * What the in-app push SDK asks the host about: the top activity, the app context, whether the
 * app is in the foreground and the current page name.
 */
public interface InAppContextProvider {

    Activity getTopActivity();

    Context getAppContext();

    boolean isAppOnForeground();

    String getCurrentPageName();
}
