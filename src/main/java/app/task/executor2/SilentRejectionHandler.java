/*
 * Rejection handler that does nothing, so a rejected task is dropped without an exception;
 * ThreadPoolManager installs it on its log executor.
 */
package app.task.executor2;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class SilentRejectionHandler implements RejectedExecutionHandler {
    @Override // java.util.concurrent.RejectedExecutionHandler
    public void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
    }
}
