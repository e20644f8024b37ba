/*
 * Sends messages under the fixed tag ContactLog: logInfo passes the text to Log.g, and logError
 * passes the text and throwable to Log.e.
 */
package app.log;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

public class ContactLogger {
    public static void logInfo(String message) {
        if (PatchProxy.applyVoidOneRefs(message, null, ContactLogger.class, "1")) {
            return;
        }
        Log.g("ContactLog", message);
    }

    public static void logError(String errorMsg, Throwable throwable) {
        if (PatchProxy.applyVoidTwoRefs(errorMsg, throwable, null, ContactLogger.class, "2")) {
            return;
        }
        Log.e("ContactLog", errorMsg, throwable);
    }
}
