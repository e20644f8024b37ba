package report;

import app.data.gson.GsonConfig;

import logging.LogReporter;

/** Sends a page's measurements as a custom event, the params as JSON. */
public final class EventLogger {
    public static final EventLogger INSTANCE = new EventLogger();

    private EventLogger() {
    }

    public void log(String key, Object params) {
        LogReporter.logCustomEvent(key, GsonConfig.GSON.toJson(params));
    }
}
