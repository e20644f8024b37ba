/*
 * Named destination for LogItem entries that reports closed and enabled state.
 */
package log.entry;

import androidx.annotation.NonNull;

public interface LogSink {
    String getName();

    boolean isClosed();

    boolean isEnabled();

    void write(@NonNull LogItem logItem);
}
