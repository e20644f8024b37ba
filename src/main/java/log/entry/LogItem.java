/*
 * Base log entry holding only a tag, which each shown subclass prints first.
 */
package log.entry;

public class LogItem {
    public final String tag;

    public LogItem(String tag) {
        this.tag = tag;
    }
}
