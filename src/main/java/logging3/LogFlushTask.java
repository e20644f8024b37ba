/*
 * Task run on AsyncExecutor that writes each of QueuedLogger's pending entries to its sink and
 * removes it from the queue. QueuedLogger submits it once a sink has been obtained.
 */
package logging3;

import com.kwai.logger.KwaiLog.LogInfo;

public final class LogFlushTask implements Runnable {
    public final QueuedLogger queue;

    @Override
    public final void run() {
        QueuedLogger queuedLogger = this.queue;
        for (LogInfo entry : queuedLogger.pending) {
            queuedLogger.sink.write(entry);
            queuedLogger.pending.remove(entry);
        }
    }

    public LogFlushTask(QueuedLogger queuedLogger) {
        this.queue = queuedLogger;
    }
}
