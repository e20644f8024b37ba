package app.task.executor;

import java.util.concurrent.Executor;

import work.core.OrderedExecutor;

/**
 * Entry points for main-thread work and for work through one OrderedExecutor.
 */
public interface TaskRunner {
    Executor getMainExecutor();

    OrderedExecutor getSerialExecutor();

    void executeSerial(Runnable runnable);

    void postToMain(Runnable runnable);
}
