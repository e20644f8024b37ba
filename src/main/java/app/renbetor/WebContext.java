package app.renbetor;

import android.app.Activity;

/**
 * The web page or container a JS log call comes from.
 */
public interface WebContext {
    /** Handles a log event the context itself dispatches; a context that handles none answers false. */
    default boolean dispatchEvent(Activity activity, String json, boolean fromRn) {
        return false;
    }
}
