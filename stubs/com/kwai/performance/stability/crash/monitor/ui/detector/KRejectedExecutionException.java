// Stands in for the Kwai crash monitor SDK's rejected-execution exception, which keeps the executor that refused the task.
package com.kwai.performance.stability.crash.monitor.ui.detector;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class KRejectedExecutionException extends RejectedExecutionException {
    public final Executor executor;

    public KRejectedExecutionException(String message, Executor executor) {
        super(message);
        this.executor = executor;
    }

    public Executor getExecutor() {
        return executor;
    }
}
