package core;

import android.content.Context;
import android.widget.Toast;

/**
 * Tells the user, on the app's context, that loading a page of a list failed.
 */
public final class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();

    private AppContextHolder() {
    }

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    /** Shows the load-failure message (the list pages' own empty-state text) as a short toast. */
    public void notifyLoadFailed() {
        Context context = appcontext.AppContextHolder.getAppContext();
        if (context != null) {
            Toast.makeText(context, 2131755352, Toast.LENGTH_SHORT).show();
        }
    }
}
