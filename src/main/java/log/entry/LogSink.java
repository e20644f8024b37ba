package log.entry;

import annotation.NotNullable;

/**
 * Destination for LogItem entries; write takes a non-null item.
 */
public interface LogSink {
    String getName();

    boolean isClosed();

    boolean isEnabled();

    void write(@NotNullable LogItem logItem);
}
