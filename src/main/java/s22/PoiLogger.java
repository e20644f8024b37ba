package s22;

import com.velbeno.utility.Log;

/**
 * The POI SDK's log.
 */
public final class PoiLogger {
    private PoiLogger() {
    }

    public static void log(String message) {
        Log.i("PoiSdk", message);
    }
}
