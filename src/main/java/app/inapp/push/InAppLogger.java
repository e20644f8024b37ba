/*
 * Routes in-app push logging to the host: plain lines go to the shared InAppLogHolder logger,
 * custom events go to EventLogger with the fixed extra argument 13.
 */
package app.inapp.push;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;

import app.log.EventLogger;
import inappapi.InAppLoggerProvider;

public class InAppLogger implements InAppLoggerProvider {
    @Override
    @SuppressLint("ObiwanFormat")
    public void log(@NonNull String tag, @NonNull String content) {
        InAppLogHolder.instance.log(tag, content);
    }

    @Override
    public void logCustomEvent(@NonNull String event, @NonNull String message) {
        EventLogger.logCustomEvent(event, message, 13);
    }
}
