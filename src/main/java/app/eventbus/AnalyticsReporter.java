package app.eventbus;

import java.util.Map;

import logging.AppLogger;

public final class AnalyticsReporter {

    private AnalyticsReporter() {
    }

    public static void report(String key, Map<String, String> params) {
        AppLogger.event(key, params);
    }
}
