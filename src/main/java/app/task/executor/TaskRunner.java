/*
 * Abstraction over main-thread posting and serial background execution, offered both as Executors
 * and as direct calls.
 */
package app.task.executor;

import java.util.concurrent.Executor;

import androidx.work.impl.utils.SerialExecutor;

public interface TaskRunner {
    Executor getMainExecutor();

    SerialExecutor getSerialExecutor();

    void executeSerial(Runnable runnable);

    void postToMain(Runnable runnable);
}
