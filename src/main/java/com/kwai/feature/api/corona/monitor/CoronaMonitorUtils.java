package com.kwai.feature.api.corona.monitor;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import app.log.EventLogger;

/**
 * Corona monitor events: one custom event per report, its value the JSON of the given fields.
 */
public final class CoronaMonitorUtils {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private final Gson gson = new Gson();

        public void report(String key, String subKey, String source, String result, String message, Map<String, ?> params, boolean realtime) {
            Map<String, Object> value = new LinkedHashMap<>();
            value.put("subKey", subKey);
            value.put("source", source);
            value.put("result", result);
            value.put("message", message);
            value.put("realtime", realtime);
            if (params != null) {
                value.putAll(params);
            }
            EventLogger.logCustomEvent(key, gson.toJson(value));
        }

        // Java face of the Kotlin default arguments: bit 6 of mask leaves realtime at false
        public static void report$default(Companion companion, String key, String subKey, String source, String result, String message, Map params, boolean realtime, int mask, Object marker) {
            companion.report(key, subKey, source, result, message, params, (mask & 64) == 0 && realtime);
        }
    }
}
