package monitor;

import com.google.gson.JsonObject;

import logging.LogReporter;

/** Custom events of features, sent through the app's log manager. */
public final class EventMonitor {
    private EventMonitor() {
    }

    public static void logCustomEvent(String key, String value) {
        LogReporter.logCustomEvent(key, value);
    }

    /** An event with one named value, sent as the JSON object {name: value}. */
    public static void report(String event, String name, String value) {
        JsonObject json = new JsonObject();
        json.addProperty(name, value);
        LogReporter.logCustomEvent(event, json.toString());
    }
}
