/*
 * Sends a named event with a map of string details.
 */
package app.feed;

import java.util.Map;

public interface StatsReporter {
    void report(String eventName, Map<String, String> details);
}
