/*
 * Receives block reports carrying wall and thread durations with a stack trace, plus notices when
 * stack-trace sampling starts and stops.
 */
package block.monitor;

import org.jetbrains.annotations.NotNull;

public interface BlockListener {
    void onBlock(long eventTime, long duration, long threadDuration, @NotNull String stackTrace);

    void onStartSampleStackTrace();

    void onStopSampleStackTrace();
}
