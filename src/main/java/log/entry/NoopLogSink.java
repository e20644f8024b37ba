/*
 * Sink that reports a null name, reports open but disabled, and discards each item after building
 * its string.
 */
package log.entry;

import androidx.annotation.NonNull;

public class NoopLogSink implements LogSink {
    @Override
    public String getName() {
        return null;
    }

    @Override
    public boolean isClosed() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void write(@NonNull LogItem logItem) {
        logItem.toString();
    }
}
