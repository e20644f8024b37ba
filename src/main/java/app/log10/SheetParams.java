package app.log10;

import android.content.Context;
import android.os.HandlerThread;

/**
 * The tracer that AsyncLogger hands its entries to once it is initialized.
 */
public interface SheetParams {
    void init(HandlerThread thread, String processName, Context context);

    void log(int level, String tag, String message, Throwable throwable, long time, long threadId, String threadName);
}
