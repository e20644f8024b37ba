// Stands in for the Kuaishou WebView SDK's event reporter: events go to logcat.
package b10;

import android.util.Log;

public final class EventReporter {
    private EventReporter() {
    }

    /** Reports event key with its parameters, given as name, value, name, value, ... */
    public static void onEvent(String key, Object... params) {
        StringBuilder builder = new StringBuilder(key);
        for (int i = 0; i + 1 < params.length; i += 2) {
            builder.append(' ').append(params[i]).append('=').append(params[i + 1]);
        }
        Log.i("KsWebViewEvent", builder.toString());
    }
}
