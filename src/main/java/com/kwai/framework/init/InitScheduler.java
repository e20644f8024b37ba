package com.kwai.framework.init;

/**
 * Queues init work behind the app's start: a task runs once InitExecutor has flushed, a delayed one after its delay.
 */
public final class InitScheduler {
    public static void schedule(Runnable runnable) {
        InitExecutor.execute(runnable, runnable.getClass().getName());
    }

    public static void schedule(Runnable runnable, String name) {
        InitExecutor.execute(runnable, name);
    }

    public static void schedule(Runnable runnable, String name, long delayMillis) {
        InitExecutor.handler.postDelayed(() -> InitExecutor.execute(runnable, name), delayMillis);
    }

    public static void add(Runnable runnable) {
        schedule(runnable);
    }
}
