package fr1;

import java.util.concurrent.ExecutorService;

public final class AsyncUtils {
    public static final ExecutorService EXECUTOR = ExecutorFactory.create("async-utils");

    public static void runAsync(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
