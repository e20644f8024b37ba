package app.inapp.push;

import android.annotation.SuppressLint;

import app.log.EventLogger;
import inappapi.InAppLoggerProvider;

public class InAppLogger implements InAppLoggerProvider {
    @Override
    @SuppressLint("ObiwanFormat")
    public void log(@f0.a_2 String tag, @f0.a_2 String content) {
        // Writes through the shared logger, which uses the KInPushLog tag.
        InAppLogHolder.instance.log(tag, content);
    }

    @Override
    public void logCustomEvent(@f0.a_2 String event, @f0.a_2 String message) {
        // Every custom event is sent with the fixed value 13.
        EventLogger.logCustomEvent(event, message, 13);
    }
}
