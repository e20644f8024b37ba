/*
 * Abstract logging target for text messages and views, each call taking an optional tag and an
 * optional filter; withPriority returns a sink for a given priority.
 */
package app.debug.watermark;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class LogSink {
    public interface LogFilter {
        boolean shouldLog();
    }

    @NotNull
    public abstract LogSink withPriority(int priority);

    public abstract void logMessage(@NotNull String msg, @Nullable String tag, @Nullable LogFilter shouldLog);
    public abstract void logView(@NotNull View view, @Nullable String tag, @Nullable LogFilter shouldLog);


}
