package krnlogger;

import android.util.Log;

import app.log.EventLogger;

import com.google.gson.Gson;

public class KrnLogger {
    public static final KrnLogger INSTANCE = new KrnLogger();
    private static final Gson GSON = new Gson();

    public static KrnLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Log.i("KrnLogger", tag + " " + message);
    }

    /** Logs a named custom event, its value as JSON. */
    public void logCustomEvent(String key, Object value) {
        EventLogger.logCustomEvent(key, GSON.toJson(value));
    }
}
