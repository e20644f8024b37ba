/*
 * Wraps a delegate ThreadFactory and applies optional settings to each thread it makes: a name
 * built from a format and a shared counter, the daemon flag, the priority and an
 * uncaught-exception handler. A null setting leaves the delegate's value in place.
 * ThreadFactoryBuilder creates these and makes the counter only when a format is set.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final Boolean daemon;
    public final ThreadFactory delegate;
    public final Thread.UncaughtExceptionHandler exceptionHandler;
    public final String nameFormat;
    public final Integer priority;
    /**
     * Shared by all threads of this factory. It is null when nameFormat is null, and it is read
     * only when a format is set.
     */
    public final AtomicLong threadCount;

    @Override
    public Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(runnable);
        String nameFormat = this.nameFormat;
        if (nameFormat != null) {
            // getAndIncrement gives concurrent callers distinct numbers. With format "worker-%d"
            // and the counter at 0, the first thread is worker-0 and the next is worker-1.
            newThread.setName(ThreadFactoryBuilder.format(nameFormat, this.threadCount.getAndIncrement()));
        }
        Boolean daemon = this.daemon;
        if (daemon != null) {
            newThread.setDaemon(daemon);
        }
        Integer priority = this.priority;
        if (priority != null) {
            // Thread.setPriority throws IllegalArgumentException outside
            // MIN_PRIORITY..MAX_PRIORITY.
            newThread.setPriority(priority);
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.exceptionHandler;
        if (uncaughtExceptionHandler != null) {
            newThread.setUncaughtExceptionHandler(uncaughtExceptionHandler);
        }
        return newThread;
    }

    public NamedThreadFactory(ThreadFactory threadFactory, String nameFormat, AtomicLong threadCount, Boolean daemon, Integer priority, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.delegate = threadFactory;
        this.nameFormat = nameFormat;
        this.threadCount = threadCount;
        this.daemon = daemon;
        this.priority = priority;
        this.exceptionHandler = uncaughtExceptionHandler;
    }
}
