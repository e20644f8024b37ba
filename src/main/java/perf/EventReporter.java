package perf;

import app.evmero.EvmeroLogger;

import com.google.gson.Gson;

/** Reports the KRN container's custom events as custom stat events; extra info goes as JSON. */
public final class EventReporter {
    public static final EventReporter INSTANCE = new EventReporter();

    private final Gson gson = new Gson();

    private EventReporter() {
    }

    public void report(String event, Object extraInfo) {
        if (event == null || event.isEmpty()) {
            return;
        }
        String value = extraInfo == null ? "" : extraInfo instanceof String ? (String) extraInfo : gson.toJson(extraInfo);
        EvmeroLogger.logEvent(event, value, null);
    }
}
