// Stand-in for async library (com.kwai.async): shared and named thread pools for background work.
package com.kwai.async;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncExecutor {
    private static final ExecutorService DEFAULT = Executors.newCachedThreadPool(threadFactory("async"));
    private static final ConcurrentHashMap<String, ExecutorService> NAMED = new ConcurrentHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AsyncExecutor() {
    }

    public static void execute(Runnable runnable) {
        DEFAULT.execute(runnable);
    }

    public static Future<?> submit(Runnable runnable) {
        return DEFAULT.submit(runnable);
    }

    public static <T> Future<T> submit(Callable<T> callable) {
        return DEFAULT.submit(callable);
    }

    public static ExecutorService getDefault() {
        return DEFAULT;
    }

    public static ExecutorService getExecutor() {
        return DEFAULT;
    }

    public static ExecutorService getExecutor(String name) {
        ExecutorService executor = NAMED.get(name);
        if (executor == null) {
            executor = newExecutor(name);
            ExecutorService old = NAMED.putIfAbsent(name, executor);
            if (old != null) {
                executor.shutdown();
                executor = old;
            }
        }
        return executor;
    }

    public static Executor callbackExecutor() {
        return new Executor() {
            @Override
            public void execute(Runnable command) {
                MAIN.post(command);
            }
        };
    }

    public static ExecutorService newExecutor(String name) {
        return Executors.newSingleThreadExecutor(threadFactory(name));
    }

    public static ExecutorService newExecutor(String name, int threads) {
        return Executors.newFixedThreadPool(threads, threadFactory(name));
    }

    public static ExecutorService createExecutor(String name, int threads) {
        return newExecutor(name, threads);
    }

    public static ExecutorService createSingleExecutor(String name) {
        return newExecutor(name);
    }

    public static ExecutorService newSingleThreadExecutor(String name) {
        return newExecutor(name);
    }

    public static ExecutorService newNamedExecutor(String name) {
        return Executors.newCachedThreadPool(threadFactory(name));
    }

    public static ExecutorService newThreadExecutor(String name) {
        return newExecutor(name);
    }

    public static ExecutorService newFixedThreadPoolExecutor(String name, int threads) {
        return newExecutor(name, threads);
    }

    private static ThreadFactory threadFactory(final String name) {
        final AtomicInteger count = new AtomicInteger();
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        };
    }

}
