/*
 * KLog implementation that turns log calls into LogInfo entries and writes them to a sink fetched
 * lazily from LogSinkFactory. Until a sink exists, entries wait in a concurrent queue. Once a sink
 * is found, a LogFlushTask drains that queue on AsyncExecutor, while new entries go straight to
 * the sink. The flushing flag lets only one thread fetch the sink at a time.
 */
package logging3;

import com.kwai.async.AsyncExecutor;
import com.kwai.chat.kwailink.log.KLog;
import com.kwai.logger.KwaiLog;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import com.kwai.logger.KwaiLog.LogInfo;
import logwriter.LogSinkFactory;
import logwriter.LogWriter;

public class QueuedLogger implements KLog {
    /**
     * True only while one thread is fetching the sink; other threads meanwhile queue their
     * entries.
     */
    public AtomicBoolean flushing;
    public Queue<LogInfo> pending;
    /**
     * volatile so that a sink set by one thread is seen by writers on other threads.
     */
    public volatile LogWriter sink;

    public QueuedLogger() {
        if (PatchProxy.applyVoid(this, QueuedLogger.class, "1")) {
            return;
        }
        flushing = new AtomicBoolean(false);
        pending = new ConcurrentLinkedQueue<>();
    }

    @Override
    public void log(String bizTag, KLogLevel level, String tag, String message) {
        if (!PatchProxy.applyVoidFourRefs(bizTag, level, tag, message, this, QueuedLogger.class, "2")) {
            write(KwaiLog.createLog(bizTag, toPriority(level), tag, message));
        }
    }

    public final int toPriority(KLogLevel kLogLevel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(kLogLevel, this, QueuedLogger.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Number) applyOneRefs).intValue();
        }
        // For example, kWarn maps to 8 and kError to 16; any level not listed falls to 2.
        switch (kLogLevel) {
            case kVerbose:
                return 1;
            case kInfo:
                return 4;
            case kWarn:
                return 8;
            case kError:
                return 16;
            default:
                return 2;
        }
    }

    @Override
    public void logWithThrowable(String bizTag, KLogLevel level, String tag, String message, Throwable throwable) {
        if (!(PatchProxy.isSupport(QueuedLogger.class) && PatchProxy.applyVoid(new Object[]{bizTag, level, tag, message, throwable}, this, QueuedLogger.class, "3"))) {
            write(KwaiLog.createThrowableLog(bizTag, toPriority(level), tag, message, throwable));
        }
    }

    public final void write(LogInfo logEntry) {
        if (!PatchProxy.applyVoidOneRefs(logEntry, this, QueuedLogger.class, "5")) {
            // If the lookup returns null, the flag is reset anyway, so the next write tries again.
            if (this.sink == null && this.flushing.compareAndSet(false, true)) {
                this.sink = LogSinkFactory.getSink("im");
                this.flushing.set(false);
                if (this.sink != null) {
                    AsyncExecutor.submit(new LogFlushTask(this));
                }
            }
            // Entries written before the sink appears are queued and drained later by
            // LogFlushTask. They can therefore reach the sink after entries written directly.
            if (this.sink == null) {
                this.pending.add(logEntry);
            } else {
                this.sink.write(logEntry);
            }
        }
    }
}
