/*
 * Holds optional thread settings in public fields and turns them into a NamedThreadFactory in
 * build. Fields left null are passed on as null, so the factory skips them. A missing base factory
 * becomes Executors.defaultThreadFactory.
 */
package app.concurrent;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadFactoryBuilder {
    public Boolean daemon = null;
    public String nameFormat = null;
    public Integer priority = null;
    public ThreadFactory threadFactory = null;
    public Thread.UncaughtExceptionHandler uncaughtHandler = null;

    public static String format(String pattern, Object... args) {
        // Locale.ROOT keeps the digits in thread names the same under any device locale.
        return String.format(Locale.ROOT, pattern, args);
    }

    /**
     * Each call makes a fresh counter starting at 0, so two factories from one builder both give
     * their first thread the number 0.
     */
    public ThreadFactory build() {
        String nameFormat = this.nameFormat;
        Boolean daemon = this.daemon;
        Integer priority = this.priority;
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.uncaughtHandler;
        ThreadFactory configuredFactory = this.threadFactory;
        if (configuredFactory == null) {
            configuredFactory = Executors.defaultThreadFactory();
        }
        ThreadFactory delegateFactory = configuredFactory;
        // A counter is made only when a format will consume it.
        AtomicLong atomicLong = nameFormat != null ? new AtomicLong(0) : null;
        return new NamedThreadFactory(delegateFactory, nameFormat, atomicLong, daemon, priority, uncaughtExceptionHandler);
    }

    public ThreadFactoryBuilder setNameFormat(String nameFormat) {
        // Fails early if the format does not accept a thread number.
        format(nameFormat, 0);
        // Assigning the public field directly skips the check above, so a bad pattern would then
        // fail only in newThread.
        this.nameFormat = nameFormat;
        return this;
    }
}
