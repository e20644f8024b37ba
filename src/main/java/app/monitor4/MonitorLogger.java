package app.monitor4;

import java.util.Map;

import monitor.MonitorEvent;

/**
 * Receives start, end, event and error callbacks, each tagged with a string.
 */
public interface MonitorLogger {
    @f0.a_2
    Map<String, String> getParams(@f0.a_2 String str);

    void logEvent(@f0.a_2 MonitorEvent event, @f0.a_2 String str);

    void onEnd();

    void onError(@f0.a_2 Throwable throwable, @f0.a_2 String str);

    void onStart();
}
