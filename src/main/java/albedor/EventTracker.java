package albedor;

import com.kwai.evmero.EvmeroClient;

import java.util.Collections;
import java.util.Map;

/**
 * Reports the page-stack events of the web container (page_markTarget, page_backStart, ...) as
 * custom events of the app's log client, with their parameters.
 */
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public void report(String key, Map<String, String> params, String category, String extra) {
        StringBuilder value = new StringBuilder(String.valueOf(params));
        if (category != null) {
            value.append(" category=").append(category);
        }
        if (extra != null) {
            value.append(" extra=").append(extra);
        }
        EvmeroClient.get().addCustomEvent(key, value.toString());
    }

    /**
     * The default-argument form: bit 2 of mask leaves params out (an empty map), bit 4 the
     * category and bit 8 the extra.
     */
    public static void report(EventTracker tracker, String key, Map params, String category, String extra,
            int mask, Object marker) {
        if ((mask & 2) != 0) {
            params = Collections.emptyMap();
        }
        if ((mask & 4) != 0) {
            category = null;
        }
        if ((mask & 8) != 0) {
            extra = null;
        }
        tracker.report(key, params, category, extra);
    }
}
