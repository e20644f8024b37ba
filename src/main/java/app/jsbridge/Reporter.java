/*
 * Accepts a single key and value pair to report.
 */
package app.jsbridge;

public interface Reporter {
    void report(String key, String value);
}
