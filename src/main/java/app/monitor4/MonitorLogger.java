/*
 * Callback contract for a monitored operation: start, end, error and event hooks, plus a parameter
 * map looked up by string.
 */
package app.monitor4;

import androidx.annotation.NonNull;

import java.util.Map;

import monitor.MonitorEvent;

public interface MonitorLogger {
    @NonNull
    Map<String, String> getParams(@NonNull String str);

    void logEvent(@NonNull MonitorEvent event, @NonNull String str);

    void onEnd();

    void onError(@NonNull Throwable throwable, @NonNull String str);

    void onStart();
}
