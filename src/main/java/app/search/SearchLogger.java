/*
 * Static entry points that forward search-related strings to the shared SearchReporter, each
 * behind its own PatchProxy hook key. Two methods log under fixed event names, and the third
 * passes the caller's action through as given.
 */
package app.search;

import com.kwai.robust.PatchProxy;

public class SearchLogger {

    public static void reportSearchPlugin(String msg) {
        // A patch that reports handling the call suppresses the logging.
        if (PatchProxy.applyVoidOneRefs(msg, null, SearchLogger.class, "14")) {
            return;
        }

        // Logged under the fixed event name "search_plugin", with the message as its value.
        SearchReporter.getInstance().logEvent("search_plugin", msg);
    }

    public static void reportUserSignal(String msg) {
        if (PatchProxy.applyVoidOneRefs(msg, null, SearchLogger.class, "19")) {
            return;
        }

        SearchReporter.getInstance().logEvent("user_signal_event", msg);
    }

    public static void reportSearchEvent(String action, String message) {
        if (PatchProxy.applyVoidTwoRefs(action, message, null, SearchLogger.class, "4")) {
            return;
        }

        // Goes through logMessage instead of logEvent, with the caller's action used unchanged.
        SearchReporter.getInstance().logMessage(action, message);
    }

}
